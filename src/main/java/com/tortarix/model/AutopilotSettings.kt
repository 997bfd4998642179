/*
 * Holds one set of autopilot transfer settings as an immutable value that Jackson maps to and from
 * JSON, plus a Builder for assembling or changing one. Copies go through copyToBuilder or
 * with(that), which load a Builder field by field. Setters then change values, and build runs
 * validate before calling the data-class constructor. The six non-null constructor parameters are
 * exactly the ones validate requires, so each must be set on the Builder, directly or by copying,
 * before build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.AutopilotSourceAccount.AutopilotExternalSourceAccount
import com.tortarix.model.AutopilotSourceAccount.AutopilotInternalSourceAccount
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * The two list properties become empty lists when the JSON holds an explicit null, because of
 * Nulls.AS_EMPTY; the other non-null properties carry no such rule. Being a data class, equality
 * and hashing compare all twelve properties.
 */
@JsonClassDescription
data class AutopilotSettings(
    @JsonProperty("externalSourceAccounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val externalSourceAccounts: List<AutopilotExternalSourceAccount> = mutableListOf(),
    @JsonProperty("internalSourceAccounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val internalSourceAccounts: List<AutopilotInternalSourceAccount> = mutableListOf(),
    @JsonProperty("selectedSourceAccountId")
    val selectedSourceAccountId: String? = null,
    @JsonProperty("destinationAccounts")
    val destinationAccounts: DepositPlanEligibleAccounts,
    @JsonProperty("selectedDestinationAccountId")
    val selectedDestinationAccountId: String? = null,
    @JsonProperty("cashThreshold")
    val cashThreshold: RetirementMoneys,
    @JsonProperty("safeCashThreshold")
    val safeCashThreshold: BigDecimal,
    @JsonProperty("unsafeCashSelectionContent")
    val unsafeCashSelectionContent: AutopilotUnsafeCashSelectionContent,
    @JsonProperty("selectedFrequency")
    val selectedFrequency: RecurringTransferFrequency? = null,
    @JsonProperty("selectedStartDate")
    val selectedStartDate: LocalDate? = null,
    @JsonProperty("nextDepositDate")
    val nextDepositDate: LocalDate? = null,
    @JsonProperty("sourceAccountExternalIdWithGreenDotEnabled")
    val sourceAccountExternalIdWithGreenDotEnabled: String? = null,
) {
  /**
   * Returns a Builder already filled with every property of this instance, so a caller can change
   * a few fields and build a modified copy; the list setters copy both lists rather than sharing
   * them.
   */
  fun copyToBuilder(): Builder = Companion.with(this)

  companion object {
    // JvmStatic lets Java callers write AutopilotSettings.with() directly instead of going through
    // Companion.
    @JvmStatic
    fun with(): Builder {
      // A fresh builder starts with empty account lists and every other field null, so build fails
      // until destinationAccounts, cashThreshold, safeCashThreshold and unsafeCashSelectionContent
      // are set.
      return Builder()
    }

    @JvmStatic
    fun with(that: AutopilotSettings?): Builder {
      // With a null argument every setter receives null, including the two list setters, which
      // leaves both lists null rather than empty; the add methods then do nothing, and build fails
      // validate until the lists are set again.
      return Builder()
          .externalSourceAccounts(that?.externalSourceAccounts)
          .internalSourceAccounts(that?.internalSourceAccounts)
          .selectedSourceAccountId(that?.selectedSourceAccountId)
          .destinationAccounts(that?.destinationAccounts)
          .selectedDestinationAccountId(that?.selectedDestinationAccountId)
          .cashThreshold(that?.cashThreshold)
          .safeCashThreshold(that?.safeCashThreshold)
          .unsafeCashSelectionContent(that?.unsafeCashSelectionContent)
          .selectedFrequency(that?.selectedFrequency)
          .selectedStartDate(that?.selectedStartDate)
          .nextDepositDate(that?.nextDepositDate)
          .sourceAccountExternalIdWithGreenDotEnabled(that?.sourceAccountExternalIdWithGreenDotEnabled)
    }
  }

  class Builder {
    /**
     * Nullable so a null passed to the setter can be held here; validate rejects that state when
     * building.
     */
    private var externalSourceAccounts: MutableList<AutopilotExternalSourceAccount>? = mutableListOf()
    private var internalSourceAccounts: MutableList<AutopilotInternalSourceAccount>? = mutableListOf()
    /**
     * An optional value that build passes through unchanged, so null is allowed here and in the
     * other nullable fields below.
     */
    private var selectedSourceAccountId: String? = null
    private var destinationAccounts: DepositPlanEligibleAccounts? = null
    private var selectedDestinationAccountId: String? = null
    private var cashThreshold: RetirementMoneys? = null
    private var safeCashThreshold: BigDecimal? = null
    private var unsafeCashSelectionContent: AutopilotUnsafeCashSelectionContent? = null
    private var selectedFrequency: RecurringTransferFrequency? = null
    private var selectedStartDate: LocalDate? = null
    private var nextDepositDate: LocalDate? = null
    private var sourceAccountExternalIdWithGreenDotEnabled: String? = null

    /**
     * toMutableList makes a new list, so later changes to the caller's list don't reach the
     * builder.
     */
    fun externalSourceAccounts(externalSourceAccounts: List<AutopilotExternalSourceAccount>?) = apply { this.externalSourceAccounts = externalSourceAccounts?.toMutableList() }
    /**
     * Appends to the current list; if that list was set to null, the safe call skips the add and
     * the accounts are dropped without any error.
     */
    fun addExternalSourceAccounts(vararg externalSourceAccounts: AutopilotExternalSourceAccount) = apply { this.externalSourceAccounts?.addAll(externalSourceAccounts.toList()) }

    fun internalSourceAccounts(internalSourceAccounts: List<AutopilotInternalSourceAccount>?) = apply { this.internalSourceAccounts = internalSourceAccounts?.toMutableList() }
    /**
     * Behaves like addExternalSourceAccounts, including doing nothing when the internal list has
     * been set to null.
     */
    fun addInternalSourceAccounts(vararg internalSourceAccounts: AutopilotInternalSourceAccount) = apply { this.internalSourceAccounts?.addAll(internalSourceAccounts.toList()) }

    fun selectedSourceAccountId(selectedSourceAccountId: String?) = apply { this.selectedSourceAccountId = selectedSourceAccountId }
    fun destinationAccounts(destinationAccounts: DepositPlanEligibleAccounts?) = apply { this.destinationAccounts = destinationAccounts }
    fun selectedDestinationAccountId(selectedDestinationAccountId: String?) = apply { this.selectedDestinationAccountId = selectedDestinationAccountId }
    fun cashThreshold(cashThreshold: RetirementMoneys?) = apply { this.cashThreshold = cashThreshold }
    fun safeCashThreshold(safeCashThreshold: BigDecimal?) = apply { this.safeCashThreshold = safeCashThreshold }
    fun unsafeCashSelectionContent(unsafeCashSelectionContent: AutopilotUnsafeCashSelectionContent?) = apply { this.unsafeCashSelectionContent = unsafeCashSelectionContent }
    fun selectedFrequency(selectedFrequency: RecurringTransferFrequency?) = apply { this.selectedFrequency = selectedFrequency }
    fun selectedStartDate(selectedStartDate: LocalDate?) = apply { this.selectedStartDate = selectedStartDate }
    fun nextDepositDate(nextDepositDate: LocalDate?) = apply { this.nextDepositDate = nextDepositDate }
    fun sourceAccountExternalIdWithGreenDotEnabled(sourceAccountExternalIdWithGreenDotEnabled: String?) = apply { this.sourceAccountExternalIdWithGreenDotEnabled = sourceAccountExternalIdWithGreenDotEnabled }

    /**
     * Checks only the six properties whose constructor parameters are non-null; ids, frequency and
     * dates may stay unset. A failure throws IllegalArgumentException naming the missing property.
     */
    private fun validate() {
      require(externalSourceAccounts != null) { "AutopilotSettings: Required property externalSourceAccounts is null" }
      require(internalSourceAccounts != null) { "AutopilotSettings: Required property internalSourceAccounts is null" }
      require(destinationAccounts != null) { "AutopilotSettings: Required property destinationAccounts is null" }
      require(cashThreshold != null) { "AutopilotSettings: Required property cashThreshold is null" }
      require(safeCashThreshold != null) { "AutopilotSettings: Required property safeCashThreshold is null" }
      require(unsafeCashSelectionContent != null) { "AutopilotSettings: Required property unsafeCashSelectionContent is null" }
    }

    /**
     * Runs the same checks and construction as build, so both produce equal results from the same
     * builder state.
     */
    fun buildForTesting(): AutopilotSettings {
      // Validating first makes a missing value show up as the named require message instead of a
      // bare NullPointerException from the !! calls below.
      validate()

      return AutopilotSettings(
        externalSourceAccounts = externalSourceAccounts!!,
        internalSourceAccounts = internalSourceAccounts!!,
        selectedSourceAccountId = selectedSourceAccountId,
        destinationAccounts = destinationAccounts!!,
        selectedDestinationAccountId = selectedDestinationAccountId,
        cashThreshold = cashThreshold!!,
        safeCashThreshold = safeCashThreshold!!,
        unsafeCashSelectionContent = unsafeCashSelectionContent!!,
        selectedFrequency = selectedFrequency,
        selectedStartDate = selectedStartDate,
        nextDepositDate = nextDepositDate,
        sourceAccountExternalIdWithGreenDotEnabled = sourceAccountExternalIdWithGreenDotEnabled
      )
    }

    fun build(): AutopilotSettings {
      validate()

      // The builder's own list instances go into the new object with no further copy.
      return AutopilotSettings(
        externalSourceAccounts = externalSourceAccounts!!,
        internalSourceAccounts = internalSourceAccounts!!,
        selectedSourceAccountId = selectedSourceAccountId,
        destinationAccounts = destinationAccounts!!,
        selectedDestinationAccountId = selectedDestinationAccountId,
        cashThreshold = cashThreshold!!,
        safeCashThreshold = safeCashThreshold!!,
        unsafeCashSelectionContent = unsafeCashSelectionContent!!,
        selectedFrequency = selectedFrequency,
        selectedStartDate = selectedStartDate,
        nextDepositDate = nextDepositDate,
        sourceAccountExternalIdWithGreenDotEnabled = sourceAccountExternalIdWithGreenDotEnabled
      )
    }
  }
}
