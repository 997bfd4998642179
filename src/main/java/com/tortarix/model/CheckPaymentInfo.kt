/*
 * Holds an account's check-payment data read from JSON by Jackson, plus a fluent Builder to
 * assemble or modify instances. JSON nulls for the list and map properties become empty
 * collections through Nulls.AS_EMPTY. The companion's with functions start a Builder, either empty
 * or seeded from an existing instance, and copyToBuilder uses the seeded form. Setters chain by
 * returning the builder, and build() runs validate() before constructing, so only the two arrival
 * dates may end up null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class CheckPaymentInfo(
    @JsonProperty("accountExternalId") val accountExternalId: String,
    @JsonProperty("accountDisplayName") val accountDisplayName: String,
    @JsonProperty("accountValue") val accountValue: BigDecimal,
    @JsonProperty("accountOwner") val accountOwner: String,
    @JsonProperty("paymentFrequencies") @JsonSetter(nulls = Nulls.AS_EMPTY) val paymentFrequencies: MutableList<CheckPaymentFrequency> = mutableListOf(),
    @JsonProperty("payees") @JsonSetter(nulls = Nulls.AS_EMPTY) val payees: MutableList<CheckPayee> = mutableListOf(),
    @JsonProperty("checkPaymentMessageTriggers") @JsonSetter(nulls = Nulls.AS_EMPTY) val checkPaymentMessageTriggers: MutableList<CheckPaymentMessageTrigger> = mutableListOf(),
    @JsonProperty("earliestArrivalBy") val earliestArrivalBy: LocalDate? = null,
    @JsonProperty("latestArrivalBy") val latestArrivalBy: LocalDate? = null,
    @JsonProperty("arrivalBySendOnMap") @JsonSetter(nulls = Nulls.AS_EMPTY) val arrivalBySendOnMap: MutableMap<String, String> = mutableMapOf()
) {
  /**
   * Resolves to the companion's one-argument with, which copies each list and map, so editing the
   * builder's collections leaves this instance unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accountExternalId: String? = null

    private var accountDisplayName: String? = null

    private var accountValue: BigDecimal? = null

    private var accountOwner: String? = null

    // Starting as empty lists lets the add methods work without first calling the list setter.
    private var paymentFrequencies: MutableList<CheckPaymentFrequency>? = mutableListOf()

    private var payees: MutableList<CheckPayee>? = mutableListOf()

    private var checkPaymentMessageTriggers: MutableList<CheckPaymentMessageTrigger>? = mutableListOf()

    private var earliestArrivalBy: LocalDate? = null

    private var latestArrivalBy: LocalDate? = null

    private var arrivalBySendOnMap: MutableMap<String, String>? = mutableMapOf()

    fun accountExternalId(accountExternalId: String?): Builder = apply {
      this.accountExternalId = accountExternalId
    }

    fun accountDisplayName(accountDisplayName: String?): Builder = apply {
      this.accountDisplayName = accountDisplayName
    }

    fun accountValue(accountValue: BigDecimal?): Builder = apply {
      this.accountValue = accountValue
    }

    fun accountOwner(accountOwner: String?): Builder = apply { this.accountOwner = accountOwner }

    // toMutableList copies the argument, so the caller's list is not shared with the builder.
    fun paymentFrequencies(paymentFrequencies: List<CheckPaymentFrequency>?): Builder = apply {
      this.paymentFrequencies = paymentFrequencies?.toMutableList()
    }

    // Appends to the current list, e.g. paymentFrequencies(listOf(a)) then
    // addPaymentFrequencies(b, c) gives [a, b, c]; if the list was set to null, the safe call
    // skips the add and build later rejects the null.
    fun addPaymentFrequencies(vararg paymentFrequencies: CheckPaymentFrequency): Builder = apply {
      this.paymentFrequencies?.addAll(paymentFrequencies.asList())
    }

    fun payees(payees: List<CheckPayee>?): Builder = apply {
      this.payees = payees?.toMutableList()
    }

    fun addPayees(vararg payees: CheckPayee): Builder = apply {
      this.payees?.addAll(payees.asList())
    }

    fun checkPaymentMessageTriggers(checkPaymentMessageTriggers: List<CheckPaymentMessageTrigger>?):
        Builder = apply {
      this.checkPaymentMessageTriggers = checkPaymentMessageTriggers?.toMutableList()
    }

    fun addCheckPaymentMessageTriggers(vararg checkPaymentMessageTriggers: CheckPaymentMessageTrigger): Builder =
        apply {
          this.checkPaymentMessageTriggers?.addAll(checkPaymentMessageTriggers.asList())
        }

    fun earliestArrivalBy(earliestArrivalBy: LocalDate?): Builder = apply {
      this.earliestArrivalBy = earliestArrivalBy
    }

    fun latestArrivalBy(latestArrivalBy: LocalDate?): Builder = apply { this.latestArrivalBy = latestArrivalBy }

    // toMutableMap copies the argument, as the list setters do.
    fun arrivalBySendOnMap(arrivalBySendOnMap: Map<String, String>?): Builder =
        apply { this.arrivalBySendOnMap = arrivalBySendOnMap?.toMutableMap() }

    // Checks run in declaration order, so only the first null required property is reported;
    // earliestArrivalBy and latestArrivalBy are not checked because they may be null.
    private fun validate() {
      requireNotNull(accountExternalId) { "CheckPaymentInfo: Required property accountExternalId is null" }
      requireNotNull(accountDisplayName) { "CheckPaymentInfo: Required property accountDisplayName is null" }
      requireNotNull(accountValue) { "CheckPaymentInfo: Required property accountValue is null" }
      requireNotNull(accountOwner) { "CheckPaymentInfo: Required property accountOwner is null" }
      requireNotNull(paymentFrequencies) { "CheckPaymentInfo: Required property paymentFrequencies is null" }
      requireNotNull(payees) { "CheckPaymentInfo: Required property payees is null" }
      requireNotNull(checkPaymentMessageTriggers) {
        "CheckPaymentInfo: Required property checkPaymentMessageTriggers is null"
      }
      requireNotNull(arrivalBySendOnMap) { "CheckPaymentInfo: Required property arrivalBySendOnMap is null" }
    }

    // After validate succeeds, none of the !! operators can throw. The builder's own list and map
    // objects are passed on as they are, so repeated builds share them, and later add calls on the
    // builder also change those built instances.
    fun build(): CheckPaymentInfo {
      validate()
      return CheckPaymentInfo(
          accountExternalId!!,
          accountDisplayName!!,
          accountValue!!,
          accountOwner!!,
          paymentFrequencies!!,
          payees!!,
          checkPaymentMessageTriggers!!,
          earliestArrivalBy,
          latestArrivalBy,
          arrivalBySendOnMap!!
      )
    }

    // Delegates to build, so it applies the same validation.
    fun buildForTesting(): CheckPaymentInfo = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With null input, every setter receives null, so the collections also become null, unlike
     * with(); build then fails first on accountExternalId.
     */
    @JvmStatic
    fun with(that: CheckPaymentInfo?): Builder =
        Builder()
            .accountExternalId(that?.accountExternalId)
            .accountDisplayName(that?.accountDisplayName)
            .accountValue(that?.accountValue)
            .accountOwner(that?.accountOwner)
            .paymentFrequencies(that?.paymentFrequencies)
            .payees(that?.payees)
            .checkPaymentMessageTriggers(that?.checkPaymentMessageTriggers)
            .earliestArrivalBy(that?.earliestArrivalBy)
            .latestArrivalBy(that?.latestArrivalBy)
            .arrivalBySendOnMap(that?.arrivalBySendOnMap)
  }
}
