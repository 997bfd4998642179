/*
 * Holds one fixed set of thirteen cash, emergency-fund, rate and display-flag values that are all
 * required, and names each JSON key after its Kotlin property. Instances are assembled through the
 * nested Builder: setters fill nullable slots, then build or buildForTesting checks that every
 * slot is set before calling the constructor. The companion factories start either an empty
 * builder or one seeded from an existing instance. Together with copyToBuilder, this lets callers
 * change a few fields and rebuild without the source object changing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Each constructor parameter carries a JsonProperty whose key matches the property name, so
 * renaming a property in Kotlin does not change the JSON key unless the annotation string is
 * edited too.
 */
@JsonClassDescription
data class CashDragInvestmentRecommendationAnalysis(
  @JsonProperty("totalCash")
  val totalCash: BigDecimal,
  @JsonProperty("emergencyFund")
  val emergencyFund: BigDecimal,
  @JsonProperty("monthlySpendingEstimate")
  val monthlySpendingEstimate: BigDecimal,
  @JsonProperty("numPeriodsForEmergencyFund")
  val numPeriodsForEmergencyFund: Int,
  @JsonProperty("periodForEmergencyFund")
  val periodForEmergencyFund: Period,
  @JsonProperty("excessCash")
  val excessCash: BigDecimal,
  @JsonProperty("investmentAccountMinimum")
  val investmentAccountMinimum: BigDecimal,
  @JsonProperty("cashRateOfReturnRatio")
  val cashRateOfReturnRatio: BigDecimal,
  @JsonProperty("investmentRateOfReturnRatio")
  val investmentRateOfReturnRatio: BigDecimal,
  @JsonProperty("upcomingExpenses")
  val upcomingExpenses: BigDecimal,
  @JsonProperty("targetCash")
  val targetCash: BigDecimal,
  @JsonProperty("shouldDisplayNoExcessCashContent")
  val shouldDisplayNoExcessCashContent: Boolean,
  @JsonProperty("shouldDisplayUpcomingExpenseWell")
  val shouldDisplayUpcomingExpenseWell: Boolean) {

  /**
   * Mutable staging area with no defaults: every slot starts null, and build rejects the result
   * unless all thirteen have been given non-null values. Passing null to a setter clears a slot
   * that was set earlier.
   */
  class Builder {
    private var totalCash: BigDecimal? = null
    private var emergencyFund: BigDecimal? = null
    private var monthlySpendingEstimate: BigDecimal? = null
    /**
     * No range is enforced here or in validate, so zero or negative counts pass through to the
     * built object unchanged.
     */
    private var numPeriodsForEmergencyFund: Int? = null
    private var periodForEmergencyFund: Period? = null
    private var excessCash: BigDecimal? = null
    private var investmentAccountMinimum: BigDecimal? = null
    private var cashRateOfReturnRatio: BigDecimal? = null
    private var investmentRateOfReturnRatio: BigDecimal? = null
    private var upcomingExpenses: BigDecimal? = null
    private var targetCash: BigDecimal? = null
    private var shouldDisplayNoExcessCashContent: Boolean? = null
    private var shouldDisplayUpcomingExpenseWell: Boolean? = null

    /**
     * Every setter only stores its argument and returns the same builder so calls can be chained.
     * If the same setter is called twice, the later value wins.
     */
    fun totalCash(totalCash: BigDecimal?): Builder {
      this.totalCash = totalCash
      return this
    }

    fun emergencyFund(emergencyFund: BigDecimal?): Builder {
      this.emergencyFund = emergencyFund
      return this
    }

    fun monthlySpendingEstimate(monthlySpendingEstimate: BigDecimal?): Builder {
      this.monthlySpendingEstimate = monthlySpendingEstimate
      return this
    }

    fun numPeriodsForEmergencyFund(numPeriodsForEmergencyFund: Int?): Builder {
      this.numPeriodsForEmergencyFund = numPeriodsForEmergencyFund
      return this
    }

    fun periodForEmergencyFund(periodForEmergencyFund: Period?): Builder {
      this.periodForEmergencyFund = periodForEmergencyFund
      return this
    }

    fun excessCash(excessCash: BigDecimal?): Builder {
      this.excessCash = excessCash
      return this
    }

    fun investmentAccountMinimum(investmentAccountMinimum: BigDecimal?): Builder {
      this.investmentAccountMinimum = investmentAccountMinimum
      return this
    }

    fun cashRateOfReturnRatio(cashRateOfReturnRatio: BigDecimal?): Builder {
      this.cashRateOfReturnRatio = cashRateOfReturnRatio
      return this
    }

    fun investmentRateOfReturnRatio(investmentRateOfReturnRatio: BigDecimal?): Builder {
      this.investmentRateOfReturnRatio = investmentRateOfReturnRatio
      return this
    }

    fun upcomingExpenses(upcomingExpenses: BigDecimal?): Builder {
      this.upcomingExpenses = upcomingExpenses
      return this
    }

    fun targetCash(targetCash: BigDecimal?): Builder {
      this.targetCash = targetCash
      return this
    }

    fun shouldDisplayNoExcessCashContent(shouldDisplayNoExcessCashContent: Boolean?): Builder {
      this.shouldDisplayNoExcessCashContent = shouldDisplayNoExcessCashContent
      return this
    }

    fun shouldDisplayUpcomingExpenseWell(shouldDisplayUpcomingExpenseWell: Boolean?): Builder {
      this.shouldDisplayUpcomingExpenseWell = shouldDisplayUpcomingExpenseWell
      return this
    }

    /**
     * The checks run in declaration order, and require throws IllegalArgumentException at the
     * first null, so the message names only one missing property. For example, if emergencyFund
     * and targetCash are both unset, only emergencyFund is reported. Values are not compared with
     * one another: nothing ties excessCash, targetCash or totalCash together, and negative amounts
     * are accepted.
     */
    private fun validate() {
      require(totalCash != null) { "CashDragInvestmentRecommendationAnalysis: Required property totalCash is null" }
      require(emergencyFund != null) { "CashDragInvestmentRecommendationAnalysis: Required property emergencyFund is null" }
      require(monthlySpendingEstimate != null) { "CashDragInvestmentRecommendationAnalysis: Required property monthlySpendingEstimate is null" }
      require(numPeriodsForEmergencyFund != null) { "CashDragInvestmentRecommendationAnalysis: Required property numPeriodsForEmergencyFund is null" }
      require(periodForEmergencyFund != null) { "CashDragInvestmentRecommendationAnalysis: Required property periodForEmergencyFund is null" }
      require(excessCash != null) { "CashDragInvestmentRecommendationAnalysis: Required property excessCash is null" }
      require(investmentAccountMinimum != null) { "CashDragInvestmentRecommendationAnalysis: Required property investmentAccountMinimum is null" }
      require(cashRateOfReturnRatio != null) { "CashDragInvestmentRecommendationAnalysis: Required property cashRateOfReturnRatio is null" }
      require(investmentRateOfReturnRatio != null) { "CashDragInvestmentRecommendationAnalysis: Required property investmentRateOfReturnRatio is null" }
      require(upcomingExpenses != null) { "CashDragInvestmentRecommendationAnalysis: Required property upcomingExpenses is null" }
      require(targetCash != null) { "CashDragInvestmentRecommendationAnalysis: Required property targetCash is null" }
      require(shouldDisplayNoExcessCashContent != null) { "CashDragInvestmentRecommendationAnalysis: Required property shouldDisplayNoExcessCashContent is null" }
      require(shouldDisplayUpcomingExpenseWell != null) { "CashDragInvestmentRecommendationAnalysis: Required property shouldDisplayUpcomingExpenseWell is null" }
    }

    /**
     * validate must run before the non-null assertions below. That way a missing value surfaces as
     * an IllegalArgumentException naming the property, instead of a bare NullPointerException. The
     * builder is not cleared afterwards, so calling build again yields an equal instance.
     */
    fun build(): CashDragInvestmentRecommendationAnalysis {
      validate()
      return CashDragInvestmentRecommendationAnalysis(
          totalCash!!,
          emergencyFund!!,
          monthlySpendingEstimate!!,
          numPeriodsForEmergencyFund!!,
          periodForEmergencyFund!!,
          excessCash!!,
          investmentAccountMinimum!!,
          cashRateOfReturnRatio!!,
          investmentRateOfReturnRatio!!,
          upcomingExpenses!!,
          targetCash!!,
          shouldDisplayNoExcessCashContent!!,
          shouldDisplayUpcomingExpenseWell!!)
    }

    /**
     * Runs the same validation and constructor call as build, so a test that builds an incomplete
     * builder fails in the same way production code would.
     */
    fun buildForTesting(): CashDragInvestmentRecommendationAnalysis {
      validate()
      return CashDragInvestmentRecommendationAnalysis(
          totalCash!!,
          emergencyFund!!,
          monthlySpendingEstimate!!,
          numPeriodsForEmergencyFund!!,
          periodForEmergencyFund!!,
          excessCash!!,
          investmentAccountMinimum!!,
          cashRateOfReturnRatio!!,
          investmentRateOfReturnRatio!!,
          upcomingExpenses!!,
          targetCash!!,
          shouldDisplayNoExcessCashContent!!,
          shouldDisplayUpcomingExpenseWell!!)
    }
  }

  /**
   * Delegates to the companion with(this), so the returned builder starts fully populated and its
   * build succeeds without any further setters. Changing the builder never alters this instance,
   * because the data class properties are read-only vals.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    /**
     * Returns an empty builder; calling build on it right away fails on totalCash, the first check
     * in validate. JvmStatic exposes this as a static method to Java callers.
     */
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * A null argument turns every safe call into null, which gives the same empty builder as
     * with(). A non-null argument copies all thirteen properties, and the BigDecimal values are
     * shared rather than copied, which is harmless because BigDecimal is immutable.
     */
    @JvmStatic
    fun with(that: CashDragInvestmentRecommendationAnalysis?): Builder {
      return Builder()
          .totalCash(that?.totalCash)
          .emergencyFund(that?.emergencyFund)
          .monthlySpendingEstimate(that?.monthlySpendingEstimate)
          .numPeriodsForEmergencyFund(that?.numPeriodsForEmergencyFund)
          .periodForEmergencyFund(that?.periodForEmergencyFund)
          .excessCash(that?.excessCash)
          .investmentAccountMinimum(that?.investmentAccountMinimum)
          .cashRateOfReturnRatio(that?.cashRateOfReturnRatio)
          .investmentRateOfReturnRatio(that?.investmentRateOfReturnRatio)
          .upcomingExpenses(that?.upcomingExpenses)
          .targetCash(that?.targetCash)
          .shouldDisplayNoExcessCashContent(that?.shouldDisplayNoExcessCashContent)
          .shouldDisplayUpcomingExpenseWell(that?.shouldDisplayUpcomingExpenseWell)
    }
  }
}
