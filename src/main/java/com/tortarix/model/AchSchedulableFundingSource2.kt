/*
 * Holds one immutable record whose properties map one-to-one onto JSON keys through Jackson, plus
 * a mutable fluent Builder for assembling it. Values go into the Builder through chained setters.
 * They are checked and turned into a data-class instance only when build or buildForTesting runs.
 * Going the other way, with(that) and copyToBuilder load an existing instance back into a fresh
 * Builder, so a caller can change a few fields and build again. Only summary,
 * hasPendingMicroDeposits and isRisky are mandatory. Every other property defaults to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription(value = "")
data class AchSchedulableFundingSource2(
  @JsonProperty("summary") val summary: String,
  @JsonProperty("name") val name: String? = null,
  @JsonProperty("bankAccountType") val bankAccountType: BankAccountType? = null,
  @JsonProperty("hasPendingMicroDeposits") val hasPendingMicroDeposits: Boolean,
  @JsonProperty("accountValue") val accountValue: BigDecimal? = null,
  @JsonProperty("isDefault") val isDefault: Boolean? = null,
  @JsonProperty("existingRelationshipAchSchedulableFundingSource") val existingRelationshipAchSchedulableFundingSource: ExistingRelationshipAchSchedulableFundingSource? = null,
  @JsonProperty("externalAccountAchSchedulableFundingSource") val externalAccountAchSchedulableFundingSource: ExternalAccountAchSchedulableFundingSource? = null,
  @JsonProperty("crossAccountTransferFundingSource") val crossAccountTransferFundingSource: CrossAccountTransferFundingSource? = null,
  @JsonProperty("accountSummary") val accountSummary: String? = null,
  @JsonProperty("institutionIdentifier") val institutionIdentifier: String? = null,
  @JsonProperty("isRisky") val isRisky: Boolean,
  @JsonProperty("institutionLogoIdentifier") val institutionLogoIdentifier: InstitutionLogoIdentifier? = null
) {
  /**
   * Every builder field is nullable, even those that are non-null in the record, so a partially
   * filled builder is a valid state. Missing required values surface only when building. The
   * builder is mutable, and each setter returns the same instance.
   */
  class Builder {
    /**
     * Required: a null here makes build fail with IllegalArgumentException rather than producing a
     * record with a null summary.
     */
    private var summary: String? = null

    private var name: String? = null

    private var bankAccountType: BankAccountType? = null

    /**
     * Boolean? rather than Boolean, so that "never set" (null) can be told apart from an explicit
     * false, which build accepts.
     */
    private var hasPendingMicroDeposits: Boolean? = null

    private var accountValue: BigDecimal? = null

    private var isDefault: Boolean? = null

    private
        var existingRelationshipAchSchedulableFundingSource: ExistingRelationshipAchSchedulableFundingSource? = null

    private
        var externalAccountAchSchedulableFundingSource: ExternalAccountAchSchedulableFundingSource? = null

    private var crossAccountTransferFundingSource: CrossAccountTransferFundingSource? = null

    private var accountSummary: String? = null

    private var institutionIdentifier: String? = null

    /**
     * Like hasPendingMicroDeposits, null means unset and makes build throw; false is a legitimate
     * value.
     */
    private var isRisky: Boolean? = null

    private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null

    /**
     * Each setter uses apply, so it assigns and returns this for chaining. Passing null clears any
     * earlier value. For a required field, that makes a later build throw.
     */
    fun summary(summary: String?) = apply {
      this.summary = summary
    }

    fun name(name: String?) = apply {
      this.name = name
    }

    fun bankAccountType(bankAccountType: BankAccountType?) = apply {
      this.bankAccountType = bankAccountType
    }

    fun hasPendingMicroDeposits(hasPendingMicroDeposits: Boolean?) = apply {
      this.hasPendingMicroDeposits = hasPendingMicroDeposits
    }

    fun accountValue(accountValue: BigDecimal?) = apply {
      this.accountValue = accountValue
    }

    fun isDefault(isDefault: Boolean?) = apply {
      this.isDefault = isDefault
    }

    /**
     * The object is stored by reference, and build passes that same reference into the record.
     */
    fun
        existingRelationshipAchSchedulableFundingSource(existingRelationshipAchSchedulableFundingSource: ExistingRelationshipAchSchedulableFundingSource?)
        = apply {
      this.existingRelationshipAchSchedulableFundingSource =
          existingRelationshipAchSchedulableFundingSource
    }

    fun
        externalAccountAchSchedulableFundingSource(externalAccountAchSchedulableFundingSource: ExternalAccountAchSchedulableFundingSource?)
        = apply {
      this.externalAccountAchSchedulableFundingSource = externalAccountAchSchedulableFundingSource
    }

    fun
        crossAccountTransferFundingSource(crossAccountTransferFundingSource: CrossAccountTransferFundingSource?)
        = apply {
      this.crossAccountTransferFundingSource = crossAccountTransferFundingSource
    }

    fun accountSummary(accountSummary: String?) = apply {
      this.accountSummary = accountSummary
    }

    fun institutionIdentifier(institutionIdentifier: String?) = apply {
      this.institutionIdentifier = institutionIdentifier
    }

    fun isRisky(isRisky: Boolean?) = apply {
      this.isRisky = isRisky
    }

    fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?) = apply {
      this.institutionLogoIdentifier = institutionLogoIdentifier
    }

    /**
     * The checks run in a fixed order: summary, then hasPendingMicroDeposits, then isRisky. Only
     * the first missing one is reported. For example, a builder with only summary set fails with
     * the hasPendingMicroDeposits message. The later !! cannot throw after these checks, but it is
     * still required because Kotlin will not smart-cast mutable properties.
     */
    fun build(): AchSchedulableFundingSource2 {
      if (summary == null) {
        throw IllegalArgumentException("AchSchedulableFundingSource2: Required property summary is null")
      }
      if (hasPendingMicroDeposits == null) {
        throw IllegalArgumentException("AchSchedulableFundingSource2: Required property hasPendingMicroDeposits is null")
      }
      if (isRisky == null) {
        throw IllegalArgumentException("AchSchedulableFundingSource2: Required property isRisky is null")
      }
      return AchSchedulableFundingSource2(summary = summary!!, name = name, bankAccountType =
              bankAccountType, hasPendingMicroDeposits = hasPendingMicroDeposits!!, accountValue =
              accountValue, isDefault = isDefault, existingRelationshipAchSchedulableFundingSource =
              existingRelationshipAchSchedulableFundingSource,
              externalAccountAchSchedulableFundingSource = externalAccountAchSchedulableFundingSource,
              crossAccountTransferFundingSource = crossAccountTransferFundingSource,
              accountSummary = accountSummary, institutionIdentifier = institutionIdentifier,
              isRisky = isRisky!!, institutionLogoIdentifier = institutionLogoIdentifier)
    }

    /**
     * Performs exactly the same three null checks and the same construction as build. The two
     * methods currently return equal results for the same builder state.
     */
    fun buildForTesting(): AchSchedulableFundingSource2 {
      if (summary == null) {
        throw IllegalArgumentException("AchSchedulableFundingSource2: Required property summary is null")
      }
      if (hasPendingMicroDeposits == null) {
        throw IllegalArgumentException("AchSchedulableFundingSource2: Required property hasPendingMicroDeposits is null")
      }
      if (isRisky == null) {
        throw IllegalArgumentException("AchSchedulableFundingSource2: Required property isRisky is null")
      }
      return AchSchedulableFundingSource2(summary = summary!!, name = name, bankAccountType =
              bankAccountType, hasPendingMicroDeposits = hasPendingMicroDeposits!!, accountValue =
              accountValue, isDefault = isDefault, existingRelationshipAchSchedulableFundingSource =
              existingRelationshipAchSchedulableFundingSource,
              externalAccountAchSchedulableFundingSource = externalAccountAchSchedulableFundingSource,
              crossAccountTransferFundingSource = crossAccountTransferFundingSource,
              accountSummary = accountSummary, institutionIdentifier = institutionIdentifier,
              isRisky = isRisky!!, institutionLogoIdentifier = institutionLogoIdentifier)
    }
  }

  /**
   * Returns a new, prefilled Builder. Because the record's properties are vals, changing and
   * rebuilding from that builder yields a new instance and leaves this one untouched.
   */
  fun copyToBuilder(): Builder = AchSchedulableFundingSource2.with(this)

  companion object {
    // @JvmStatic makes this callable from Java as a static method on the class, not only through
    // Companion.
    @JvmStatic
    fun with(): Builder = Builder()

    // Null-tolerant: with that == null, every that?.x is null, so the result matches with().
    // Building it then fails on summary first. With a non-null that, all thirteen properties are
    // copied.
    @JvmStatic
    fun with(that: AchSchedulableFundingSource2?): Builder =
        Builder().summary(that?.summary).name(that?.name)
        .bankAccountType(that?.bankAccountType).hasPendingMicroDeposits(that?.hasPendingMicroDeposits)
        .accountValue(that?.accountValue).isDefault(that?.isDefault).existingRelationshipAchSchedulableFundingSource(that?.existingRelationshipAchSchedulableFundingSource)
        .externalAccountAchSchedulableFundingSource(that?.externalAccountAchSchedulableFundingSource)
        .crossAccountTransferFundingSource(that?.crossAccountTransferFundingSource).accountSummary(that?.accountSummary)
        .institutionIdentifier(that?.institutionIdentifier).isRisky(that?.isRisky)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)
  }
}
