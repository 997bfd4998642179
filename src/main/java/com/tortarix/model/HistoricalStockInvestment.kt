/*
 * Describes one stock position by instrument id, start date and start value, bound to JSON by
 * Jackson. Its Builder collects nullable values, and build rejects any value that is still
 * missing. copyToBuilder and with(that) fill a builder from an instance, while with(null) gives an
 * empty builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class HistoricalStockInvestment(
    @JsonProperty("instrumentId")
    val instrumentId: Long,
    @JsonProperty("startDate")
    val startDate: LocalDate,
    @JsonProperty("startValue")
    val startValue: BigDecimal
) {
    class Builder {
        private var instrumentId: Long? = null
        private var startDate: LocalDate? = null
        private var startValue: BigDecimal? = null

        fun instrumentId(instrumentId: Long?) = apply { this.instrumentId = instrumentId }
        fun startDate(startDate: LocalDate?) = apply { this.startDate = startDate }
        fun startValue(startValue: BigDecimal?) = apply { this.startValue = startValue }
        /**
         * Throws IllegalArgumentException for the first null in the order id, date, value; for
         * example, a builder with only instrumentId set fails on startDate.
         */
        private fun validate() {
            requireNotNull(instrumentId) { "HistoricalStockInvestment: Required property instrumentId is null" }
            requireNotNull(startDate) { "HistoricalStockInvestment: Required property startDate is null" }
            requireNotNull(startValue) { "HistoricalStockInvestment: Required property startValue is null" }
        }
        fun build() = run { validate(); HistoricalStockInvestment(instrumentId!!, startDate!!, startValue!!) }
        fun buildForTesting() = run { validate(); HistoricalStockInvestment(instrumentId!!, startDate!!, startValue!!) }
    }

    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()
        // Passing null leaves all three fields null, so build fails until each one is set.
        @JvmStatic
        fun with(that: HistoricalStockInvestment?) = Builder()
            .instrumentId(that?.instrumentId)
            .startDate(that?.startDate)
            .startValue(that?.startValue)
    }
}
