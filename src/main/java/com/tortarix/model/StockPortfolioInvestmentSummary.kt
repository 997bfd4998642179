/*
 * Holds a portfolio's investment summary as an immutable, JSON-mapped value: six required
 * BigDecimal amounts plus an optional description and five optional figures. Instances are made
 * either directly through the constructor or through the nested Builder. The Builder stores every
 * value as nullable and checks the six required ones in validate before constructing. with(that)
 * and copyToBuilder load an existing summary into a Builder so that a modified copy can be built
 * from it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Each JSON key equals its Kotlin property name. The six non-null amounts come first in the
 * constructor, in the same order that build passes them positionally.
 */
@JsonClassDescription("")
data class StockPortfolioInvestmentSummary (
  @JsonProperty("earnings") val earnings: BigDecimal,
  @JsonProperty("marketChanges") val marketChanges: BigDecimal,
  @JsonProperty("dividends") val dividends: BigDecimal,
  @JsonProperty("netDeposits") val netDeposits: BigDecimal,
  @JsonProperty("deposits") val deposits: BigDecimal,
  @JsonProperty("withdrawals") val withdrawals: BigDecimal,
  @JsonProperty("description") val description: String? = null,
  @JsonProperty("moneyWeightedReturn") val moneyWeightedReturn: BigDecimal? = null,
  @JsonProperty("timeWeightedReturn") val timeWeightedReturn: BigDecimal? = null,
  @JsonProperty("netChangeInBalance") val netChangeInBalance: BigDecimal? = null,
  @JsonProperty("dividendsReceived") val dividendsReceived: BigDecimal? = null,
  @JsonProperty("dividendsPending") val dividendsPending: BigDecimal? = null
) {

  companion object {

    /**
     * Starts an empty Builder. All twelve fields must then be set as needed, and at least the six
     * required amounts must be non-null before build succeeds.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copies each property of that into a new Builder. If that is null, every safe call yields
     * null, so the Builder starts empty and build would fail on earnings first.
     */
    @JvmStatic
    fun with(that: StockPortfolioInvestmentSummary?): Builder = Builder()
        .earnings(that?.earnings)
        .marketChanges(that?.marketChanges)
        .dividends(that?.dividends)
        .netDeposits(that?.netDeposits)
        .deposits(that?.deposits)
        .withdrawals(that?.withdrawals)
        .description(that?.description)
        .moneyWeightedReturn(that?.moneyWeightedReturn)
        .timeWeightedReturn(that?.timeWeightedReturn)
        .netChangeInBalance(that?.netChangeInBalance)
        .dividendsReceived(that?.dividendsReceived)
        .dividendsPending(that?.dividendsPending)

  }

  /**
   * Mutable and not synchronized. Its fields are nullable so values can arrive in any order.
   * Non-null is enforced only when build or buildForTesting runs.
   */
  class Builder {

    private var earnings: BigDecimal? = null
    private var marketChanges: BigDecimal? = null
    private var dividends: BigDecimal? = null
    private var netDeposits: BigDecimal? = null
    private var deposits: BigDecimal? = null
    private var withdrawals: BigDecimal? = null
    private var description: String? = null
    private var moneyWeightedReturn: BigDecimal? = null
    private var timeWeightedReturn: BigDecimal? = null
    private var netChangeInBalance: BigDecimal? = null
    private var dividendsReceived: BigDecimal? = null
    private var dividendsPending: BigDecimal? = null

    /**
     * Each setter returns this via apply for chaining. Passing null to a required setter clears a
     * value set earlier, and the next build then fails.
     */
    fun earnings(earnings: BigDecimal?) = apply { this.earnings = earnings }
    fun marketChanges(marketChanges: BigDecimal?) = apply { this.marketChanges = marketChanges }
    fun dividends(dividends: BigDecimal?) = apply { this.dividends = dividends }
    fun netDeposits(netDeposits: BigDecimal?) = apply { this.netDeposits = netDeposits }
    fun deposits(deposits: BigDecimal?) = apply { this.deposits = deposits }
    fun withdrawals(withdrawals: BigDecimal?) = apply { this.withdrawals = withdrawals }
    fun description(description: String?) = apply { this.description = description }
    fun moneyWeightedReturn(moneyWeightedReturn: BigDecimal?) = apply { this.moneyWeightedReturn = moneyWeightedReturn }
    fun timeWeightedReturn(timeWeightedReturn: BigDecimal?) = apply { this.timeWeightedReturn = timeWeightedReturn }
    fun netChangeInBalance(netChangeInBalance: BigDecimal?) = apply { this.netChangeInBalance = netChangeInBalance }
    fun dividendsReceived(dividendsReceived: BigDecimal?) = apply { this.dividendsReceived = dividendsReceived }
    fun dividendsPending(dividendsPending: BigDecimal?) = apply { this.dividendsPending = dividendsPending }


    /**
     * The !! operators cannot throw here, because validate has already rejected a null in any of
     * the six required fields.
     */
    fun build(): StockPortfolioInvestmentSummary {
      validate()
      return StockPortfolioInvestmentSummary(earnings!!, marketChanges!!, dividends!!, netDeposits!!, deposits!!, withdrawals!!, description, moneyWeightedReturn, timeWeightedReturn, netChangeInBalance, dividendsReceived, dividendsPending)
    }

    /**
     * Runs the same validation and the same constructor call as build, so the result and its
     * failure cases are identical.
     */
    fun buildForTesting(): StockPortfolioInvestmentSummary {
      validate()
      return StockPortfolioInvestmentSummary(earnings!!, marketChanges!!, dividends!!, netDeposits!!, deposits!!, withdrawals!!, description, moneyWeightedReturn, timeWeightedReturn, netChangeInBalance, dividendsReceived, dividendsPending)
    }

    /**
     * Checks the required fields in declaration order and throws IllegalArgumentException for the
     * first null found. For example, if both deposits and withdrawals are missing, only deposits
     * is reported.
     */
    private fun validate() {
      requireNotNull(earnings) { "StockPortfolioInvestmentSummary: Required property earnings is null" }
      requireNotNull(marketChanges) { "StockPortfolioInvestmentSummary: Required property marketChanges is null" }
      requireNotNull(dividends) { "StockPortfolioInvestmentSummary: Required property dividends is null" }
      requireNotNull(netDeposits) { "StockPortfolioInvestmentSummary: Required property netDeposits is null" }
      requireNotNull(deposits) { "StockPortfolioInvestmentSummary: Required property deposits is null" }
      requireNotNull(withdrawals) { "StockPortfolioInvestmentSummary: Required property withdrawals is null" }
    }
  }

  /**
   * Equivalent to with(this): every current value, including null optional ones, goes into a fresh
   * Builder, and this instance is left unchanged.
   */
  fun copyToBuilder() = with(this)

}
