/*
 * Models a cash fund balance summary for JSON binding with Jackson, plus a mutable Builder for
 * making new or changed instances. Four properties are required: the total and available spending
 * balances, each with a formatted string. The other six may be null. The Builder takes values
 * through chained setters and checks nothing until build or buildForTesting, which reject a
 * missing required value before constructing the immutable data class. The companion's with(that)
 * and copyToBuilder seed a Builder from an existing instance, so callers can change some fields
 * and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CashFundSummary(
  @JsonProperty("totalSpendingBalance")
  val totalSpendingBalance: BigDecimal,
  @JsonProperty("formattedTotalSpendingBalance")
  val formattedTotalSpendingBalance: String,
  @JsonProperty("availableSpendingBalance")
  val availableSpendingBalance: BigDecimal,
  @JsonProperty("formattedAvailableSpendingBalance")
  val formattedAvailableSpendingBalance: String,
  @JsonProperty("totalCategoryBalance")
  val totalCategoryBalance: BigDecimal? = null,
  @JsonProperty("formattedTotalCategoryBalance")
  val formattedTotalCategoryBalance: String? = null,
  @JsonProperty("targetSpendingBalance")
  val targetSpendingBalance: BigDecimal? = null,
  @JsonProperty("moneyMarketBalance")
  val moneyMarketBalance: BigDecimal? = null,
  @JsonProperty("formattedMoneyMarketBalance")
  val formattedMoneyMarketBalance: String? = null,
  @JsonProperty("savingsTargetSource")
  val savingsTargetSource: SavingsTargetSource? = null
) {
  /**
   * Delegates to with(this), so the returned Builder starts with all ten current values; editing
   * it leaves this instance untouched because every property is a val.
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * Every field is nullable so a builder can be filled in any order and left partly empty;
   * required-ness is enforced only when building.
   */
  class Builder {
    // This and the next three fields are checked by validate; the remaining six pass through to
    // the result as they are, null included.
    private var totalSpendingBalance: BigDecimal? = null

    private var formattedTotalSpendingBalance: String? = null

    private var availableSpendingBalance: BigDecimal? = null

    private var formattedAvailableSpendingBalance: String? = null

    private var totalCategoryBalance: BigDecimal? = null

    private var formattedTotalCategoryBalance: String? = null

    private var targetSpendingBalance: BigDecimal? = null

    private var moneyMarketBalance: BigDecimal? = null

    private var formattedMoneyMarketBalance: String? = null

    private var savingsTargetSource: SavingsTargetSource? = null

    // Every setter accepts null, which clears an earlier value; clearing a required field makes a
    // later build fail.
    fun totalSpendingBalance(totalSpendingBalance: BigDecimal?): Builder = apply {
      this.totalSpendingBalance = totalSpendingBalance
    }

    fun formattedTotalSpendingBalance(formattedTotalSpendingBalance: String?): Builder = apply {
      this.formattedTotalSpendingBalance = formattedTotalSpendingBalance
    }

    fun availableSpendingBalance(availableSpendingBalance: BigDecimal?): Builder = apply {
      this.availableSpendingBalance = availableSpendingBalance
    }

    fun formattedAvailableSpendingBalance(formattedAvailableSpendingBalance: String?): Builder =
        apply {
      this.formattedAvailableSpendingBalance = formattedAvailableSpendingBalance
    }

    fun totalCategoryBalance(totalCategoryBalance: BigDecimal?): Builder = apply {
      this.totalCategoryBalance = totalCategoryBalance
    }

    fun formattedTotalCategoryBalance(formattedTotalCategoryBalance: String?): Builder = apply {
      this.formattedTotalCategoryBalance = formattedTotalCategoryBalance
    }

    fun targetSpendingBalance(targetSpendingBalance: BigDecimal?): Builder = apply {
      this.targetSpendingBalance = targetSpendingBalance
    }

    fun moneyMarketBalance(moneyMarketBalance: BigDecimal?): Builder = apply {
      this.moneyMarketBalance = moneyMarketBalance
    }

    fun formattedMoneyMarketBalance(formattedMoneyMarketBalance: String?): Builder = apply {
      this.formattedMoneyMarketBalance = formattedMoneyMarketBalance
    }

    fun savingsTargetSource(savingsTargetSource: SavingsTargetSource?): Builder = apply {
      this.savingsTargetSource = savingsTargetSource
    }

    // Each require throws IllegalArgumentException on the first null it meets, in this order, so
    // missing both totalSpendingBalance and availableSpendingBalance reports only
    // totalSpendingBalance.
    private fun validate() {
      require(totalSpendingBalance != null) {
        "CashFundSummary: Required property totalSpendingBalance is null"
      }

      require(formattedTotalSpendingBalance != null) {
        "CashFundSummary: Required property formattedTotalSpendingBalance is null"
      }

      require(availableSpendingBalance != null) {
        "CashFundSummary: Required property availableSpendingBalance is null"
      }

      require(formattedAvailableSpendingBalance != null) {
        "CashFundSummary: Required property formattedAvailableSpendingBalance is null"
      }
    }

    fun build(): CashFundSummary {
      validate()
      // The !! assertions rely on validate having just passed on these same fields; without that
      // call a missing value would surface as a NullPointerException instead of the descriptive
      // message.
      return CashFundSummary(
        totalSpendingBalance = totalSpendingBalance!!,
        formattedTotalSpendingBalance = formattedTotalSpendingBalance!!,
        availableSpendingBalance = availableSpendingBalance!!,
        formattedAvailableSpendingBalance = formattedAvailableSpendingBalance!!,
        totalCategoryBalance = totalCategoryBalance,
        formattedTotalCategoryBalance = formattedTotalCategoryBalance,
        targetSpendingBalance = targetSpendingBalance,
        moneyMarketBalance = moneyMarketBalance,
        formattedMoneyMarketBalance = formattedMoneyMarketBalance,
        savingsTargetSource = savingsTargetSource,
      )
    }

    // Runs the same validation and construction as build, so both produce equal results from the
    // same builder state.
    fun buildForTesting(): CashFundSummary {
      validate()
      return CashFundSummary(
        totalSpendingBalance = totalSpendingBalance!!,
        formattedTotalSpendingBalance = formattedTotalSpendingBalance!!,
        availableSpendingBalance = availableSpendingBalance!!,
        formattedAvailableSpendingBalance = formattedAvailableSpendingBalance!!,
        totalCategoryBalance = totalCategoryBalance,
        formattedTotalCategoryBalance = formattedTotalCategoryBalance,
        targetSpendingBalance = targetSpendingBalance,
        moneyMarketBalance = moneyMarketBalance,
        formattedMoneyMarketBalance = formattedMoneyMarketBalance,
        savingsTargetSource = savingsTargetSource,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument makes every safe call yield null, giving the same empty builder as with(),
     * which would then fail validation on build.
     */
    @JvmStatic
    fun with(that: CashFundSummary?): Builder = Builder().totalSpendingBalance(that?.totalSpendingBalance)
        .formattedTotalSpendingBalance(that?.formattedTotalSpendingBalance)
        .availableSpendingBalance(that?.availableSpendingBalance)
        .formattedAvailableSpendingBalance(that?.formattedAvailableSpendingBalance)
        .totalCategoryBalance(that?.totalCategoryBalance)
        .formattedTotalCategoryBalance(that?.formattedTotalCategoryBalance)
        .targetSpendingBalance(that?.targetSpendingBalance)
        .moneyMarketBalance(that?.moneyMarketBalance)
        .formattedMoneyMarketBalance(that?.formattedMoneyMarketBalance)
        .savingsTargetSource(that?.savingsTargetSource)
  }
}
