/*
 * Holds one user's year-end summary as a value with read-only properties that Jackson reads and
 * writes under the listed JSON names, and offers a fluent builder for making or changing one in
 * code. Seven properties are required: first name, start date, the login, referral and deposit
 * counts, the deposit total and the popular ETF asset list. The rest are nullable and default to
 * null. Callers start from with(), with(existing) or copyToBuilder(), chain setters on the same
 * Builder, then call build(), which checks the required fields before constructing the summary.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * When deserializing, an explicit JSON null for mostPopularEtfAssets becomes an empty list because
 * of its JsonSetter, so that property is never null.
 */
@JsonClassDescription("")
data class YearEndSummary(
  @JsonProperty("firstName") val firstName: String,
  @JsonProperty("userStartDate") val userStartDate: LocalDate,
  @JsonProperty("numOfLogins") val numOfLogins: Int,
  @JsonProperty("referrerName") val referrerName: String? = null,
  @JsonProperty("numOfSuccessfulReferrals") val numOfSuccessfulReferrals: Int,
  @JsonProperty("numOfDeposits") val numOfDeposits: Int,
  @JsonProperty("totalDepositAmount") val totalDepositAmount: BigDecimal,
  @JsonProperty("numOfTrades") val numOfTrades: Int? = null,
  @JsonProperty("numOfTlhTrades") val numOfTlhTrades: Int? = null,
  @JsonProperty("investmentReturnFraction") val investmentReturnFraction: BigDecimal? = null,
  @JsonProperty("investmentReturnAccountNickname") val investmentReturnAccountNickname: String? = null,
  @JsonProperty("mostPopularEtfAssets") @JsonSetter(nulls = Nulls.AS_EMPTY) val mostPopularEtfAssets: List<CategorizedAsset> = mutableListOf(),
  @JsonProperty("topCustomEtfAsset") val topCustomEtfAsset: CategorizedAsset? = null,
  @JsonProperty("topSavingsMonth") val topSavingsMonth: String? = null,
  @JsonProperty("topSavingsMonthTotal") val topSavingsMonthTotal: BigDecimal? = null,
  @JsonProperty("allInvestmentsReturnFraction") val allInvestmentsReturnFraction: BigDecimal? = null,
  @JsonProperty("allInvestmentsGainAmount") val allInvestmentsGainAmount: BigDecimal? = null
) {
  /**
   * Returns a builder preloaded with every property of this summary. The asset list is copied into
   * a new list, so adding assets to the builder leaves this summary's list unchanged.
   */
  fun copyToBuilder(): Builder = YearEndSummary.with(this)

  companion object {
    // Only the asset list is preset, to an empty list, so the six other required values must be
    // set before build() succeeds.
    @JvmStatic fun with(): Builder = Builder()

    // Copies each property of that through the public setters. With null, every setter receives
    // null, including mostPopularEtfAssets. The list then starts as null rather than empty,
    // addMostPopularEtfAssets does nothing, and build() fails until a list is set.
    @JvmStatic fun with(that: YearEndSummary?) = Builder()
        .firstName(that?.firstName)
        .userStartDate(that?.userStartDate)
        .numOfLogins(that?.numOfLogins)
        .referrerName(that?.referrerName)
        .numOfSuccessfulReferrals(that?.numOfSuccessfulReferrals)
        .numOfDeposits(that?.numOfDeposits)
        .totalDepositAmount(that?.totalDepositAmount)
        .numOfTrades(that?.numOfTrades)
        .numOfTlhTrades(that?.numOfTlhTrades)
        .investmentReturnFraction(that?.investmentReturnFraction)
        .investmentReturnAccountNickname(that?.investmentReturnAccountNickname)
        .mostPopularEtfAssets(that?.mostPopularEtfAssets)
        .topCustomEtfAsset(that?.topCustomEtfAsset)
        .topSavingsMonth(that?.topSavingsMonth)
        .topSavingsMonthTotal(that?.topSavingsMonthTotal)
        .allInvestmentsReturnFraction(that?.allInvestmentsReturnFraction)
        .allInvestmentsGainAmount(that?.allInvestmentsGainAmount)
  }

  /**
   * The fields mirror the summary's properties but are all nullable, so a summary can be filled in
   * piece by piece. Required values are checked only when build() or buildForTesting() runs.
   */
  class Builder {
    private var firstName: String? = null
    private var userStartDate: LocalDate? = null
    private var numOfLogins: Int? = null
    private var referrerName: String? = null
    private var numOfSuccessfulReferrals: Int? = null
    private var numOfDeposits: Int? = null
    private var totalDepositAmount: BigDecimal? = null
    private var numOfTrades: Int? = null
    private var numOfTlhTrades: Int? = null
    private var investmentReturnFraction: BigDecimal? = null
    private var investmentReturnAccountNickname: String? = null
    /**
     * Starts empty rather than null so that a fresh builder accepts addMostPopularEtfAssets calls
     * and already passes the required-list check.
     */
    private var mostPopularEtfAssets: MutableList<CategorizedAsset>? = mutableListOf()
    private var topCustomEtfAsset: CategorizedAsset? = null
    private var topSavingsMonth: String? = null
    private var topSavingsMonthTotal: BigDecimal? = null
    private var allInvestmentsReturnFraction: BigDecimal? = null
    private var allInvestmentsGainAmount: BigDecimal? = null

    /**
     * Each setter stores its argument, null included, and returns this builder through apply so
     * calls chain. A required field set to null is caught only at build time.
     */
    fun firstName(firstName: String?) = apply { this.firstName = firstName }
    fun userStartDate(userStartDate: LocalDate?) = apply { this.userStartDate = userStartDate }
    fun numOfLogins(numOfLogins: Int?) = apply { this.numOfLogins = numOfLogins }
    fun referrerName(referrerName: String?) = apply { this.referrerName = referrerName }
    fun numOfSuccessfulReferrals(numOfSuccessfulReferrals: Int?) = apply { this.numOfSuccessfulReferrals = numOfSuccessfulReferrals }
    fun numOfDeposits(numOfDeposits: Int?) = apply { this.numOfDeposits = numOfDeposits }
    fun totalDepositAmount(totalDepositAmount: BigDecimal?) = apply { this.totalDepositAmount = totalDepositAmount }
    fun numOfTrades(numOfTrades: Int?) = apply { this.numOfTrades = numOfTrades }
    fun numOfTlhTrades(numOfTlhTrades: Int?) = apply { this.numOfTlhTrades = numOfTlhTrades }
    fun investmentReturnFraction(investmentReturnFraction: BigDecimal?) = apply { this.investmentReturnFraction = investmentReturnFraction }
    fun investmentReturnAccountNickname(investmentReturnAccountNickname: String?) = apply { this.investmentReturnAccountNickname = investmentReturnAccountNickname }
    /**
     * Stores a new mutable copy of the given list, or null, so later additions never write into
     * the caller's list. For example, mostPopularEtfAssets(listOf(c)) then
     * addMostPopularEtfAssets(a, b) gives [c, a, b], while the caller's list still holds only c.
     */
    fun mostPopularEtfAssets(mostPopularEtfAssets: List<CategorizedAsset>?) = apply { this.mostPopularEtfAssets = mostPopularEtfAssets?.toMutableList() }
    /**
     * Appends in argument order. If the list was set to null, the safe call skips the addition
     * entirely.
     */
    fun addMostPopularEtfAssets(vararg mostPopularEtfAssets: CategorizedAsset) = apply { this.mostPopularEtfAssets?.addAll(mostPopularEtfAssets.toList()) }
    fun topCustomEtfAsset(topCustomEtfAsset: CategorizedAsset?) = apply { this.topCustomEtfAsset = topCustomEtfAsset }
    fun topSavingsMonth(topSavingsMonth: String?) = apply { this.topSavingsMonth = topSavingsMonth }
    fun topSavingsMonthTotal(topSavingsMonthTotal: BigDecimal?) = apply { this.topSavingsMonthTotal = topSavingsMonthTotal }
    fun allInvestmentsReturnFraction(allInvestmentsReturnFraction: BigDecimal?) = apply { this.allInvestmentsReturnFraction = allInvestmentsReturnFraction }
    fun allInvestmentsGainAmount(allInvestmentsGainAmount: BigDecimal?) = apply { this.allInvestmentsGainAmount = allInvestmentsGainAmount }

      /**
       * Checks the required properties in declaration order, and require throws
       * IllegalArgumentException for the first one found null. For example, a builder with only
       * firstName set fails with the userStartDate message. Optional properties are not checked.
       */
      private fun validate() {
          require(firstName != null) { "YearEndSummary: Required property firstName is null" }
          require(userStartDate != null) { "YearEndSummary: Required property userStartDate is null" }
          require(numOfLogins != null) { "YearEndSummary: Required property numOfLogins is null" }
          require(numOfSuccessfulReferrals != null) { "YearEndSummary: Required property numOfSuccessfulReferrals is null" }
          require(numOfDeposits != null) { "YearEndSummary: Required property numOfDeposits is null" }
          require(totalDepositAmount != null) { "YearEndSummary: Required property totalDepositAmount is null" }
          require(mostPopularEtfAssets != null) { "YearEndSummary: Required property mostPopularEtfAssets is null" }
      }

    fun build(): YearEndSummary {
      // Must run before the constructor call. Once it passes, no !! on a required field can throw,
      // so a missing value surfaces as the descriptive message rather than a NullPointerException.
      validate()
      // Optional fields pass through as they are, so any left unset become null in the summary.
      return YearEndSummary(
          firstName = firstName!!,
          userStartDate = userStartDate!!,
          numOfLogins = numOfLogins!!,
          referrerName = referrerName,
          numOfSuccessfulReferrals = numOfSuccessfulReferrals!!,
          numOfDeposits = numOfDeposits!!,
          totalDepositAmount = totalDepositAmount!!,
          numOfTrades = numOfTrades,
          numOfTlhTrades = numOfTlhTrades,
          investmentReturnFraction = investmentReturnFraction,
          investmentReturnAccountNickname = investmentReturnAccountNickname,
          mostPopularEtfAssets = mostPopularEtfAssets!!,
          topCustomEtfAsset = topCustomEtfAsset,
          topSavingsMonth = topSavingsMonth,
          topSavingsMonthTotal = topSavingsMonthTotal,
          allInvestmentsReturnFraction = allInvestmentsReturnFraction,
          allInvestmentsGainAmount = allInvestmentsGainAmount
      )
    }

    /**
     * Performs the same validation and construction as build(), so the same builder state yields
     * an equal summary.
     */
    fun buildForTesting(): YearEndSummary {
      validate()
      return YearEndSummary(
          firstName = firstName!!,
          userStartDate = userStartDate!!,
          numOfLogins = numOfLogins!!,
          referrerName = referrerName,
          numOfSuccessfulReferrals = numOfSuccessfulReferrals!!,
          numOfDeposits = numOfDeposits!!,
          totalDepositAmount = totalDepositAmount!!,
          numOfTrades = numOfTrades,
          numOfTlhTrades = numOfTlhTrades,
          investmentReturnFraction = investmentReturnFraction,
          investmentReturnAccountNickname = investmentReturnAccountNickname,
          mostPopularEtfAssets = mostPopularEtfAssets!!,
          topCustomEtfAsset = topCustomEtfAsset,
          topSavingsMonth = topSavingsMonth,
          topSavingsMonthTotal = topSavingsMonthTotal,
          allInvestmentsReturnFraction = allInvestmentsReturnFraction,
          allInvestmentsGainAmount = allInvestmentsGainAmount
      )
    }
  }
}
