/*
 * Models one balance snapshot whose JSON keys are bound by Jackson annotations, with four required
 * amounts (earnings, marketChanges, dividendsReceived, netDeposits) and five optional fields that
 * default to null. Instances are assembled through the nested Builder: with() starts empty, while
 * with(that) and copyToBuilder() preload all nine values from an existing instance. Setters store
 * into the builder's mutable fields and return the same builder for chaining, so the last value
 * set for a field wins. build() then checks the four required fields before it calls the
 * constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

/**
 * Represents a snapshot of your investment account's balance details for a certain period of time
 */
@JsonClassDescription("")
data class InvestmentAccountBalanceDetails(
    /**
     * The sum of interest earned, realized capital gains, and net change in unrealized capital gain
     */
    @JsonProperty("earnings")
    val earnings: BigDecimal,
    /**
     * Change in market value for the day
     */
    @JsonProperty("marketChanges")
    val marketChanges: BigDecimal,
    /**
     * Dividends that were paid out to your portfolio
     */
    @JsonProperty("dividendsReceived")
    val dividendsReceived: BigDecimal,
    /**
     * The sum of deposits and withdrawals
     */
    @JsonProperty("netDeposits")
    val netDeposits: BigDecimal,
    /**
     * Amount your account grew or shrank due to deposits, withdrawals, market changes and fees
     */
    @JsonProperty("netChangeInBalance")
    val netChangeInBalance: BigDecimal? = null,
    /**
     * Total deposits made
     */
    @JsonProperty("deposits")
    val deposits: BigDecimal? = null,
    /**
     * Advisory fees paid
     */
    @JsonProperty("advisoryFees")
    val advisoryFees: BigDecimal? = null,
    /**
     * Total withdrawals made
     */
    @JsonProperty("withdrawals")
    val withdrawals: BigDecimal? = null,
    /**
     * Investment goal of the account
     */
    @JsonProperty("description")
    val description: String? = null
) {
  /**
   * Returns a new builder seeded from this instance, so edits made through it leave this object
   * unchanged and give a separate object on build().
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    // A null argument leaves every builder field null, the same as with(), and build() on that
    // builder then fails at the earnings check; otherwise each value, nulls included, is passed
    // through as is.
    @JvmStatic
    fun with(that: InvestmentAccountBalanceDetails?): Builder =
        Builder()
            .earnings(that?.earnings)
            .marketChanges(that?.marketChanges)
            .dividendsReceived(that?.dividendsReceived)
            .netDeposits(that?.netDeposits)
            .netChangeInBalance(that?.netChangeInBalance)
            .deposits(that?.deposits)
            .advisoryFees(that?.advisoryFees)
            .withdrawals(that?.withdrawals)
            .description(that?.description)
  }

  /**
   * Every field is nullable, even the four the constructor requires, so a partly filled builder
   * can exist; the required checks wait until build().
   */
  class Builder {
    private var earnings: BigDecimal? = null

    private var marketChanges: BigDecimal? = null

    private var dividendsReceived: BigDecimal? = null

    private var netDeposits: BigDecimal? = null

    private var netChangeInBalance: BigDecimal? = null

    private var deposits: BigDecimal? = null

    private var advisoryFees: BigDecimal? = null

    private var withdrawals: BigDecimal? = null

    private var description: String? = null

    /**
     * Passing null clears any earlier value; for earnings, as for the other three required fields,
     * that makes a later build() fail.
     */
    fun earnings(earnings: BigDecimal?): Builder {
      this.earnings = earnings
      return this
    }

    fun marketChanges(marketChanges: BigDecimal?): Builder {
      this.marketChanges = marketChanges
      return this
    }

    fun dividendsReceived(dividendsReceived: BigDecimal?): Builder {
      this.dividendsReceived = dividendsReceived
      return this
    }

    fun netDeposits(netDeposits: BigDecimal?): Builder {
      this.netDeposits = netDeposits
      return this
    }

    fun netChangeInBalance(netChangeInBalance: BigDecimal?): Builder {
      this.netChangeInBalance = netChangeInBalance
      return this
    }

    fun deposits(deposits: BigDecimal?): Builder {
      this.deposits = deposits
      return this
    }

    fun advisoryFees(advisoryFees: BigDecimal?): Builder {
      this.advisoryFees = advisoryFees
      return this
    }

    fun withdrawals(withdrawals: BigDecimal?): Builder {
      this.withdrawals = withdrawals
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    /**
     * Checks run in the order earnings, marketChanges, dividendsReceived, netDeposits, and the
     * first null one throws IllegalArgumentException naming it: with only earnings and netDeposits
     * set, the message names marketChanges. Once all four pass, the !! assertions below cannot
     * fail. The builder keeps its state, so calling build() again yields an equal instance.
     */
    fun build(): InvestmentAccountBalanceDetails {
      require(this.earnings != null) {
        "InvestmentAccountBalanceDetails: Required property earnings is null"
      }

      require(this.marketChanges != null) {
        "InvestmentAccountBalanceDetails: Required property marketChanges is null"
      }

      require(this.dividendsReceived != null) {
        "InvestmentAccountBalanceDetails: Required property dividendsReceived is null"
      }

      require(this.netDeposits != null) {
        "InvestmentAccountBalanceDetails: Required property netDeposits is null"
      }

      return InvestmentAccountBalanceDetails(
          earnings = this.earnings!!,
          marketChanges = this.marketChanges!!,
          dividendsReceived = this.dividendsReceived!!,
          netDeposits = this.netDeposits!!,
          netChangeInBalance = this.netChangeInBalance,
          deposits = this.deposits,
          advisoryFees = this.advisoryFees,
          withdrawals = this.withdrawals,
          description = this.description
      )
    }

    /**
     * Runs the same four checks and builds the object the same way as build(), so it returns an
     * equal result and throws the same errors.
     */
    fun buildForTesting(): InvestmentAccountBalanceDetails {
      require(this.earnings != null) {
        "InvestmentAccountBalanceDetails: Required property earnings is null"
      }

      require(this.marketChanges != null) {
        "InvestmentAccountBalanceDetails: Required property marketChanges is null"
      }

      require(this.dividendsReceived != null) {
        "InvestmentAccountBalanceDetails: Required property dividendsReceived is null"
      }

      require(this.netDeposits != null) {
        "InvestmentAccountBalanceDetails: Required property netDeposits is null"
      }

      return InvestmentAccountBalanceDetails(
          earnings = this.earnings!!,
          marketChanges = this.marketChanges!!,
          dividendsReceived = this.dividendsReceived!!,
          netDeposits = this.netDeposits!!,
          netChangeInBalance = this.netChangeInBalance,
          deposits = this.deposits,
          advisoryFees = this.advisoryFees,
          withdrawals = this.withdrawals,
          description = this.description
      )
    }
  }
}
