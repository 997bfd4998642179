/*
 * Holds one month of bond portfolio dividend history read from JSON: a required month, two flags
 * that default to false, and optional dividend info and texts. The nested Builder collects values
 * in nullable fields, and build() checks the required ones before it constructs the immutable
 * point. with(that) and copyToBuilder() seed a builder from an existing point so that edited
 * copies can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class BondPortfolioDividendHistoryDataPoint(
  @JsonProperty("month")
  val month: YearMonth,
  @JsonProperty("hasFutureDividendData")
  val hasFutureDividendData: Boolean = false,
  @JsonProperty("dividendInfo")
  val dividendInfo: BondPortfolioDividendInfo? = null,
  @JsonProperty("note")
  val note: String? = null,
  @JsonProperty("exDateMessage")
  val exDateMessage: String? = null,
  @JsonProperty("shouldShowBondPortfolioInterestDecJanSpecialCaseNotice")
  val shouldShowBondPortfolioInterestDecJanSpecialCaseNotice: Boolean = false
) {
  /**
   * The month of this point, under the name the chart reads.
   */
  val yearMonth: YearMonth
    get() = month

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var month: YearMonth? = null
    // Starts false to match the constructor default, so a builder that never sets this flag still
    // passes validate(); passing null explicitly makes build() fail.
    private var hasFutureDividendData: Boolean? = false
    private var dividendInfo: BondPortfolioDividendInfo? = null
    private var note: String? = null
    private var exDateMessage: String? = null
    // Same rule as hasFutureDividendData: false unless set, and null only if a caller passes null.
    private var shouldShowBondPortfolioInterestDecJanSpecialCaseNotice: Boolean? = false
    fun month(month: YearMonth?): Builder = apply { this.month = month }
    fun hasFutureDividendData(hasFutureDividendData: Boolean?): Builder = apply { this.hasFutureDividendData = hasFutureDividendData }
    fun dividendInfo(dividendInfo: BondPortfolioDividendInfo?): Builder = apply { this.dividendInfo = dividendInfo }
    fun note(note: String?): Builder = apply { this.note = note }
    fun exDateMessage(exDateMessage: String?): Builder = apply { this.exDateMessage = exDateMessage }
    fun shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(shouldShowBondPortfolioInterestDecJanSpecialCaseNotice: Boolean?): Builder =
      apply { this.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice = shouldShowBondPortfolioInterestDecJanSpecialCaseNotice }
    // Only month and the two flags must be non-null, while dividendInfo, note and exDateMessage
    // may stay null; a failing require throws IllegalArgumentException naming the property.
    private fun validate() {
      require(month != null) { "BondPortfolioDividendHistoryDataPoint: Required property month is null" }
      require(hasFutureDividendData != null) { "BondPortfolioDividendHistoryDataPoint: Required property hasFutureDividendData is null" }
      require(shouldShowBondPortfolioInterestDecJanSpecialCaseNotice != null) { "BondPortfolioDividendHistoryDataPoint: Required property shouldShowBondPortfolioInterestDecJanSpecialCaseNotice is null" }
    }
    fun build(): BondPortfolioDividendHistoryDataPoint {
      validate()
      // The !! operators cannot throw here because validate() has just shown these three fields
      // are non-null.
      return BondPortfolioDividendHistoryDataPoint(month!!, hasFutureDividendData!!, dividendInfo, note, exDateMessage, shouldShowBondPortfolioInterestDecJanSpecialCaseNotice!!)
    }
    fun buildForTesting(): BondPortfolioDividendHistoryDataPoint = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondPortfolioDividendHistoryDataPoint): Builder = Builder().month(that.month).hasFutureDividendData(that.hasFutureDividendData).dividendInfo(that.dividendInfo).note(that.note).exDateMessage(that.exDateMessage)
      .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(that.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice)
  }
}
