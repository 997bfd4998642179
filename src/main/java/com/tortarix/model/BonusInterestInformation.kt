/*
 * Groups optional bonus interest details (a rate, an eligible amount, a cap, a flag for being
 * above the cap and a notice text) for JSON exchange with Jackson. A Builder copies values in and
 * out. Every property is nullable, so any combination, including all null, can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class BonusInterestInformation(
  @JsonProperty("bonusInterestRate")
  val bonusInterestRate: FormattedNumber? = null,
  @JsonProperty("eligibleAmount")
  val eligibleAmount: FormattedNumber? = null,
  @JsonProperty("amountCap")
  val amountCap: FormattedNumber? = null,
  @JsonProperty("isAboveAmountCap")
  val isAboveAmountCap: Boolean? = null,
  @JsonProperty("noticeText")
  val noticeText: String? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var bonusInterestRate: FormattedNumber? = null
    private var eligibleAmount: FormattedNumber? = null
    private var amountCap: FormattedNumber? = null
    private var isAboveAmountCap: Boolean? = null
    private var noticeText: String? = null
    fun bonusInterestRate(bonusInterestRate: FormattedNumber?): Builder = apply { this.bonusInterestRate = bonusInterestRate }
    fun eligibleAmount(eligibleAmount: FormattedNumber?): Builder = apply { this.eligibleAmount = eligibleAmount }
    fun amountCap(amountCap: FormattedNumber?): Builder = apply { this.amountCap = amountCap }
    // Takes the flag as given; nothing here derives it from eligibleAmount and amountCap.
    fun isAboveAmountCap(isAboveAmountCap: Boolean?): Builder = apply { this.isAboveAmountCap = isAboveAmountCap }
    fun noticeText(noticeText: String?): Builder = apply { this.noticeText = noticeText }
    // Empty because nothing is required. build() never throws, and with().build() gives an
    // instance with every property null.
    private fun validate() {
    }
    fun build(): BonusInterestInformation {
      validate()
      return BonusInterestInformation(bonusInterestRate, eligibleAmount, amountCap, isAboveAmountCap, noticeText)
    }
    fun buildForTesting(): BonusInterestInformation = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BonusInterestInformation): Builder = Builder().bonusInterestRate(that.bonusInterestRate).eligibleAmount(that.eligibleAmount).amountCap(that.amountCap).isAboveAmountCap(that.isAboveAmountCap).noticeText(that.noticeText)
  }
}
