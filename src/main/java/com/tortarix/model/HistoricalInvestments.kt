/*
 * Holds a snapshot of cash, a start date and lists of ETF and stock positions, bound to JSON by
 * Jackson, with a mutable Builder for creating or editing one. A builder comes from the companion
 * with() calls or from copyToBuilder, which fills every field from an existing instance. Setters
 * and add calls then change the builder, and build checks that every field is non-null before
 * copying the lists into a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.LocalDate
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class HistoricalInvestments(
    @JsonProperty("etfInvestments")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val etfInvestments: List<HistoricalEtfInvestment> = mutableListOf(),
    @JsonProperty("cash")
    val cash: BigDecimal,
    @JsonProperty("startDate")
    val startDate: LocalDate,
    @JsonProperty("stockInvestments")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val stockInvestments: List<HistoricalStockInvestment> = mutableListOf()
) {
    class Builder {
        /**
         * Lists start empty, so with().cash(x).startDate(d).build() succeeds with no positions.
         * Passing null to the list setter sets this to null, after which add calls do nothing and
         * build fails.
         */
        private var etfInvestments: MutableList<HistoricalEtfInvestment>? = mutableListOf()
        private var cash: BigDecimal? = null
        private var startDate: LocalDate? = null
        private var stockInvestments: MutableList<HistoricalStockInvestment>? = mutableListOf()

        fun etfInvestments(etfInvestments: List<HistoricalEtfInvestment>?) =
            apply { this.etfInvestments = etfInvestments?.toMutableList() }
        fun addEtfInvestments(vararg etfInvestments: HistoricalEtfInvestment) =
            apply { this.etfInvestments?.addAll(etfInvestments.toList()) }
        fun cash(cash: BigDecimal?) = apply { this.cash = cash }
        fun startDate(startDate: LocalDate?) = apply { this.startDate = startDate }
        fun stockInvestments(stockInvestments: List<HistoricalStockInvestment>?) =
            apply { this.stockInvestments = stockInvestments?.toMutableList() }
        fun addStockInvestments(vararg stockInvestments: HistoricalStockInvestment) =
            apply { this.stockInvestments?.addAll(stockInvestments.toList()) }
        /**
         * Checks run in declared order, so with(null).build() throws IllegalArgumentException
         * naming etfInvestments first, even though cash and startDate are also null.
         */
        private fun validate() {
            requireNotNull(etfInvestments) { "HistoricalInvestments: Required property etfInvestments is null" }
            requireNotNull(cash) { "HistoricalInvestments: Required property cash is null" }
            requireNotNull(startDate) { "HistoricalInvestments: Required property startDate is null" }
            requireNotNull(stockInvestments) { "HistoricalInvestments: Required property stockInvestments is null" }
        }
        /**
         * toList copies the builder's lists, so later add calls on this builder do not change an
         * instance that was already built.
         */
        fun build() = run { validate(); HistoricalInvestments(
            etfInvestments!!.toList(), cash!!, startDate!!, stockInvestments!!.toList()
        ) }
        fun buildForTesting() = run { validate(); HistoricalInvestments(
            etfInvestments!!.toList(), cash!!, startDate!!, stockInvestments!!.toList()
        ) }
    }

    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()
        @JvmStatic
        fun with(that: HistoricalInvestments?) = Builder()
            .etfInvestments(that?.etfInvestments)
            .cash(that?.cash)
            .startDate(that?.startDate)
            .stockInvestments(that?.stockInvestments)
    }
}
