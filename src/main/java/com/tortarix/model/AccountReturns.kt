/*
 * Carries an account's return figures as BigDecimal values bound to JSON by Jackson: a list of
 * annual returns, an optional money-weighted return, and required time-weighted and one-day
 * time-weighted returns. A nested Builder collects values through chained setters. It starts empty
 * via with() or is seeded from an existing instance via with(that) or copyToBuilder(), and build()
 * checks the required values before constructing the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Nulls.AS_EMPTY makes an explicit JSON null for annualAccountReturns arrive as an empty list
 * instead of null. The two time-weighted returns have no default and must be supplied to the
 * constructor.
 */
@JsonClassDescription("")
data class AccountReturns(
  @JsonProperty("annualAccountReturns")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val annualAccountReturns: List<AnnualAccountReturn> = ArrayList(),
  @JsonProperty("accountMoneyWeightedReturn")
  val accountMoneyWeightedReturn: BigDecimal? = null,
  @JsonProperty("accountTimeWeightedReturn")
  val accountTimeWeightedReturn: BigDecimal,
  @JsonProperty("dayTimeWeightedReturn")
  val dayTimeWeightedReturn: BigDecimal
) {
  fun copyToBuilder(): AccountReturns.Builder = Companion.with(this)

  companion object {
    @JvmStatic
    fun with(): AccountReturns.Builder = AccountReturns.Builder()

    // Passing null sets every Builder field to null, including the list, which replaces the
    // Builder's starting empty list. build() on that Builder then fails in validate() unless
    // annualAccountReturns and both time-weighted values are set first.
    @JvmStatic
    fun with(that: AccountReturns?): AccountReturns.Builder = AccountReturns.Builder().apply {
      this.annualAccountReturns(that?.annualAccountReturns)
      this.accountMoneyWeightedReturn(that?.accountMoneyWeightedReturn)
      this.accountTimeWeightedReturn(that?.accountTimeWeightedReturn)
      this.dayTimeWeightedReturn(that?.dayTimeWeightedReturn)
    }
  }

  class Builder {
    private var annualAccountReturns: MutableList<AnnualAccountReturn>? = ArrayList()

    private var accountMoneyWeightedReturn: BigDecimal? = null

    private var accountTimeWeightedReturn: BigDecimal? = null

    private var dayTimeWeightedReturn: BigDecimal? = null

    /**
     * Stores a fresh mutable copy, so later changes to the caller's list do not reach the Builder.
     * Passing null clears the list and makes build() fail.
     */
    fun annualAccountReturns(annualAccountReturns: List<AnnualAccountReturn>?):
        AccountReturns.Builder = apply {
      this.annualAccountReturns = annualAccountReturns?.toMutableList()
    }

    /**
     * Appends to the current list. If the list was set to null, the safe call skips the add and
     * the items are dropped: annualAccountReturns(null).addAnnualAccountReturns(r) still leaves
     * null.
     */
    fun addAnnualAccountReturns(vararg annualAccountReturns: AnnualAccountReturn):
        AccountReturns.Builder = apply {
      this.annualAccountReturns?.addAll(annualAccountReturns.toList())
    }

    fun accountMoneyWeightedReturn(accountMoneyWeightedReturn: BigDecimal?):
        AccountReturns.Builder = apply {
      this.accountMoneyWeightedReturn = accountMoneyWeightedReturn
    }

    fun accountTimeWeightedReturn(accountTimeWeightedReturn: BigDecimal?):
        AccountReturns.Builder = apply {
      this.accountTimeWeightedReturn = accountTimeWeightedReturn
    }

    fun dayTimeWeightedReturn(dayTimeWeightedReturn: BigDecimal?): AccountReturns.Builder = apply {
      this.dayTimeWeightedReturn = dayTimeWeightedReturn
    }

    /**
     * Checks run in this order, and the first null found throws IllegalArgumentException with its
     * message. accountMoneyWeightedReturn is not checked and may stay null.
     */
    private fun validate() {
      requireNotNull(this.annualAccountReturns) {
        "AccountReturns: Required property annualAccountReturns is null"
      }
      requireNotNull(this.accountTimeWeightedReturn) {
        "AccountReturns: Required property accountTimeWeightedReturn is null"
      }
      requireNotNull(this.dayTimeWeightedReturn) {
        "AccountReturns: Required property dayTimeWeightedReturn is null"
      }
    }

    /**
     * The !! assertions cannot fail here because validate() has just rejected nulls for the three
     * required values.
     */
    fun build(): AccountReturns {
      validate()

      return AccountReturns(
          annualAccountReturns = this.annualAccountReturns!!,
          accountMoneyWeightedReturn = this.accountMoneyWeightedReturn,
          accountTimeWeightedReturn = this.accountTimeWeightedReturn!!,
          dayTimeWeightedReturn = this.dayTimeWeightedReturn!!
      )
    }

    /**
     * Follows the same steps as build() and gives the same result.
     */
    fun buildForTesting(): AccountReturns {
      validate()

      return AccountReturns(
          annualAccountReturns = this.annualAccountReturns!!,
          accountMoneyWeightedReturn = this.accountMoneyWeightedReturn,
          accountTimeWeightedReturn = this.accountTimeWeightedReturn!!,
          dayTimeWeightedReturn = this.dayTimeWeightedReturn!!
      )
    }
  }
}
