/*
 * Holds a response carrying an account's long- and short-term tax amounts, rates, realized gains
 * and total tax, with every field required and non-null. The nested Builder keeps nullable copies
 * of these fields and fills them through chained setters. validate then checks all of them before
 * build or buildForTesting calls the constructor. copyToBuilder and the companion's with functions
 * seed a Builder from an existing instance, so a changed copy can be built without repeating every
 * value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import org.joda.time.DateTime

@JsonClassDescription("")
data class LoanRepaymentTaxConsequenceResponse(
  @JsonProperty("accountId")
  val accountId: String,
  @JsonProperty("createdAt")
  val createdAt: DateTime,
  @JsonProperty("longTermTax")
  val longTermTax: BigDecimal,
  @JsonProperty("shortTermTax")
  val shortTermTax: BigDecimal,
  @JsonProperty("taxRateLongTermPercent")
  val taxRateLongTermPercent: BigDecimal,
  @JsonProperty("taxRateShortTermPercent")
  val taxRateShortTermPercent: BigDecimal,
  @JsonProperty("totalShortLongTermRealizedGain")
  val totalShortLongTermRealizedGain: ShortLongTermGains,
  @JsonProperty("totalTax")
  val totalTax: BigDecimal) {

  /**
   * The one-argument call resolves to the companion's with(that), so the returned Builder starts
   * with every field of this instance. Its build succeeds unless a setter later sets one of them
   * to null.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accountId: String? = null

    private var createdAt: DateTime? = null

    private var longTermTax: BigDecimal? = null

    private var shortTermTax: BigDecimal? = null

    private var taxRateLongTermPercent: BigDecimal? = null

    private var taxRateShortTermPercent: BigDecimal? = null

    private var totalShortLongTermRealizedGain: ShortLongTermGains? = null

    private var totalTax: BigDecimal? = null

    // Each setter stores its argument, null included, and returns the same Builder for chaining.
    // Passing null clears a value that with(that) copied in.
    fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    fun createdAt(createdAt: DateTime?): Builder {
      this.createdAt = createdAt
      return this
    }

    fun longTermTax(longTermTax: BigDecimal?): Builder {
      this.longTermTax = longTermTax
      return this
    }

    fun shortTermTax(shortTermTax: BigDecimal?): Builder {
      this.shortTermTax = shortTermTax
      return this
    }

    fun taxRateLongTermPercent(taxRateLongTermPercent: BigDecimal?): Builder {
      this.taxRateLongTermPercent = taxRateLongTermPercent
      return this
    }

    fun taxRateShortTermPercent(taxRateShortTermPercent: BigDecimal?): Builder {
      this.taxRateShortTermPercent = taxRateShortTermPercent
      return this
    }

    fun totalShortLongTermRealizedGain(totalShortLongTermRealizedGain: ShortLongTermGains?): Builder {
      this.totalShortLongTermRealizedGain = totalShortLongTermRealizedGain
      return this
    }

    fun totalTax(totalTax: BigDecimal?): Builder {
      this.totalTax = totalTax
      return this
    }

    // require throws IllegalArgumentException naming the first null field in declaration order.
    // For example, a Builder from with() with only accountId set fails on createdAt.
    private fun validate() {
      require(accountId != null) {"LoanRepaymentTaxConsequenceResponse: Required property accountId is null"}
      require(createdAt != null) {"LoanRepaymentTaxConsequenceResponse: Required property createdAt is null"}
      require(longTermTax != null) {"LoanRepaymentTaxConsequenceResponse: Required property longTermTax is null"}
      require(shortTermTax != null) {"LoanRepaymentTaxConsequenceResponse: Required property shortTermTax is null"}
      require(taxRateLongTermPercent != null) {"LoanRepaymentTaxConsequenceResponse: Required property taxRateLongTermPercent is null"}
      require(taxRateShortTermPercent != null) {"LoanRepaymentTaxConsequenceResponse: Required property taxRateShortTermPercent is null"}
      require(totalShortLongTermRealizedGain != null) {"LoanRepaymentTaxConsequenceResponse: Required property totalShortLongTermRealizedGain is null"}
      require(totalTax != null) {"LoanRepaymentTaxConsequenceResponse: Required property totalTax is null"}
    }

    // Arguments are positional and must follow the primary constructor's order. Once validate
    // passes, each !! sees a non-null value. Adding a field therefore means updating validate and
    // both build functions together.
    fun build(): LoanRepaymentTaxConsequenceResponse {
      validate()
      return LoanRepaymentTaxConsequenceResponse(accountId!!, createdAt!!, longTermTax!!, shortTermTax!!, taxRateLongTermPercent!!, taxRateShortTermPercent!!, totalShortLongTermRealizedGain!!, totalTax!!)
    }

    // Runs exactly the same checks and construction as build, so it offers no way to skip required
    // fields.
    fun buildForTesting(): LoanRepaymentTaxConsequenceResponse {
      validate()
      return LoanRepaymentTaxConsequenceResponse(accountId!!, createdAt!!, longTermTax!!, shortTermTax!!, taxRateLongTermPercent!!, taxRateShortTermPercent!!, totalShortLongTermRealizedGain!!, totalTax!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: LoanRepaymentTaxConsequenceResponse?): Builder {
      return Builder()
        .accountId(that?.accountId)
        .createdAt(that?.createdAt)
        .longTermTax(that?.longTermTax)
        .shortTermTax(that?.shortTermTax)
        .taxRateLongTermPercent(that?.taxRateLongTermPercent)
        .taxRateShortTermPercent(that?.taxRateShortTermPercent)
        .totalShortLongTermRealizedGain(that?.totalShortLongTermRealizedGain)
        .totalTax(that?.totalTax)
    }
  }
}
