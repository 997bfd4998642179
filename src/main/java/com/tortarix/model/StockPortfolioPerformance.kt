/*
 * Holds a portfolio's performance figures as an immutable value that Jackson reads from JSON
 * through the annotated constructor, where a JSON null historyList arrives as an empty list. The
 * mutable Builder collects the same values through its setters, validate checks the one required
 * list, and build or buildForTesting passes them to the constructor. The companion's with(that)
 * seeds a Builder from an existing instance, and copyToBuilder uses it to produce an editable
 * copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * StockPortfolio performance
 *
 * @param[historyList] Contains last portfolio live performance
 * @param[gainForTodayInPercentage] Today's change in % from current market value
 * @param[gainForTodayInDollars] Today's change in $ from current market value
 * @param[earnings] Total gain since first investment
 * @param[moneyWeightedReturn] The money-weighted return takes into account the impact of each cash flow in the period
 * @param[timeWeightedReturn] The time-weighted return eliminates the impact of cash flows on your investment returns.
 */
@JsonClassDescription("")
data class StockPortfolioPerformance(
    @param:JsonProperty("historyList")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val historyList: List<DayHistory> = ArrayList(),
    @param:JsonProperty("gainForTodayInPercentage")
    val gainForTodayInPercentage: BigDecimal? = null,
    @param:JsonProperty("gainForTodayInDollars")
    val gainForTodayInDollars: BigDecimal? = null,
    @param:JsonProperty("earnings")
    val earnings: BigDecimal? = null,
    @param:JsonProperty("moneyWeightedReturn")
    val moneyWeightedReturn: BigDecimal? = null,
    @param:JsonProperty("timeWeightedReturn")
    val timeWeightedReturn: BigDecimal? = null,
    @param:JsonProperty("showPerformanceTooltip")
    val showPerformanceTooltip: Boolean? = null
) {
    /**
     * Builder to construct instances of StockPortfolioPerformance.
     */
    class Builder {
        /**
         * Starts as an empty list rather than null, so a fresh Builder builds with no history;
         * only historyList(null) can make it null, after which build fails.
         */
        private var historyList: MutableList<DayHistory>? = ArrayList()
        private var gainForTodayInPercentage: BigDecimal? = null
        private var gainForTodayInDollars: BigDecimal? = null
        private var earnings: BigDecimal? = null
        private var moneyWeightedReturn: BigDecimal? = null
        private var timeWeightedReturn: BigDecimal? = null
        private var showPerformanceTooltip: Boolean? = null
        /**
         * Stores a new mutable copy, so later changes to the caller's list do not reach the
         * builder; passing null clears it and makes validate fail.
         */
        fun historyList(historyList: List<DayHistory>?) = apply { this.historyList = historyList?.toMutableList() }
        /**
         * Appends to whatever list is present, e.g. historyList(listOf(a)) then addHistoryList(b,
         * c) gives [a, b, c]; if historyList was set to null, the safe call skips the add without
         * error.
         */
        fun addHistoryList(vararg historyList: DayHistory) = apply { this.historyList?.addAll(historyList.toList()) }
        fun gainForTodayInPercentage(gainForTodayInPercentage: BigDecimal?) = apply {
            this.gainForTodayInPercentage = gainForTodayInPercentage
        }

        fun gainForTodayInDollars(gainForTodayInDollars: BigDecimal?) = apply {
            this.gainForTodayInDollars = gainForTodayInDollars
        }

        fun earnings(earnings: BigDecimal?) = apply { this.earnings = earnings }
        fun moneyWeightedReturn(moneyWeightedReturn: BigDecimal?) = apply {
            this.moneyWeightedReturn = moneyWeightedReturn
        }

        fun timeWeightedReturn(timeWeightedReturn: BigDecimal?) = apply {
            this.timeWeightedReturn = timeWeightedReturn
        }

        fun showPerformanceTooltip(showPerformanceTooltip: Boolean?) = apply {
            this.showPerformanceTooltip = showPerformanceTooltip
        }

        /**
         * historyList is the only required property; every BigDecimal and the Boolean may stay
         * null.
         */
        private fun validate() {
            requireNotNull(historyList) { "StockPortfolioPerformance: Required property historyList is null" }
        }

        fun build(): StockPortfolioPerformance {
            validate()
            // The !! cannot throw here because validate has already thrown
            // IllegalArgumentException if the list was null.
            return StockPortfolioPerformance(
                historyList = historyList!!,
                gainForTodayInPercentage = gainForTodayInPercentage,
                gainForTodayInDollars = gainForTodayInDollars,
                earnings = earnings,
                moneyWeightedReturn = moneyWeightedReturn,
                timeWeightedReturn = timeWeightedReturn,
                showPerformanceTooltip = showPerformanceTooltip
            )
        }
        /**
         * Build instance of StockPortfolioPerformance for use in test code.
         * Required properties are validated the same way as in [build].
         */
        fun buildForTesting(): StockPortfolioPerformance {
            // Runs the same check and constructor call as build, so test instances obey the same
            // rule.
            validate()
            return StockPortfolioPerformance(
                historyList = historyList!!,
                gainForTodayInPercentage = gainForTodayInPercentage,
                gainForTodayInDollars = gainForTodayInDollars,
                earnings = earnings,
                moneyWeightedReturn = moneyWeightedReturn,
                timeWeightedReturn = timeWeightedReturn,
                showPerformanceTooltip = showPerformanceTooltip
            )
        }
    }

    /**
     * Goes through with(this), so the builder gets its own copy of historyList and edits to it
     * leave this instance unchanged.
     */
    fun copyToBuilder() = with(this)
    companion object {
        // JvmStatic lets Java callers write StockPortfolioPerformance.with() without the Companion
        // qualifier.
        @JvmStatic
        fun with() = Builder()
        // Passing null sets every field to null, including historyList, so build on the result
        // throws "Required property historyList is null" unless historyList is set again.
        @JvmStatic
        fun with(that: StockPortfolioPerformance?) = with()
            .historyList(that?.historyList)
            .gainForTodayInPercentage(that?.gainForTodayInPercentage)
            .gainForTodayInDollars(that?.gainForTodayInDollars)
            .earnings(that?.earnings)
            .moneyWeightedReturn(that?.moneyWeightedReturn)
            .timeWeightedReturn(that?.timeWeightedReturn)
            .showPerformanceTooltip(that?.showPerformanceTooltip)
    }
}
