/*
 * Represents one holding in a stock portfolio as an immutable value that Jackson builds from JSON,
 * with all four properties non-null. The Builder collects the same properties as nullable values,
 * validate rejects any that are still missing, and build or buildForTesting then constructs the
 * instance. copyToBuilder and the companion's with(that) seed a Builder from an existing position
 * so that single fields can be changed.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Stock portfolio position
 *
 * @param[instrumentId] Stock instrument id
 * @param[quantity] Units of this stock
 * @param[marketValue] Market value of this position
 * @param[percentageWeight] % in portfolio
 */
@JsonClassDescription("")
data class StockPortfolioPosition(
    @param:JsonProperty("instrumentId")
    val instrumentId: Long,
    @param:JsonProperty("quantity")
    val quantity: BigDecimal,
    @param:JsonProperty("marketValue")
    val marketValue: BigDecimal,
    @param:JsonProperty("percentageWeight")
    val percentageWeight: BigDecimal
) {
    /**
     * Builder to construct instances of StockPortfolioPosition.
     */
    class Builder {
        /**
         * All fields start null, so each setter must be called before build; an untouched Builder
         * fails on instrumentId.
         */
        private var instrumentId: Long? = null
        private var quantity: BigDecimal? = null
        private var marketValue: BigDecimal? = null
        private var percentageWeight: BigDecimal? = null
        fun instrumentId(instrumentId: Long?) = apply { this.instrumentId = instrumentId }
        fun quantity(quantity: BigDecimal?) = apply { this.quantity = quantity }
        fun marketValue(marketValue: BigDecimal?) = apply { this.marketValue = marketValue }
        fun percentageWeight(percentageWeight: BigDecimal?) = apply { this.percentageWeight = percentageWeight }
        /**
         * Checks run in declaration order and stop at the first null, e.g. a builder with only
         * instrumentId and quantity set throws the marketValue message, not the percentageWeight
         * one.
         */
        private fun validate() {
            requireNotNull(instrumentId) { "StockPortfolioPosition: Required property instrumentId is null" }
            requireNotNull(quantity) { "StockPortfolioPosition: Required property quantity is null" }
            requireNotNull(marketValue) { "StockPortfolioPosition: Required property marketValue is null" }
            requireNotNull(percentageWeight) { "StockPortfolioPosition: Required property percentageWeight is null" }
        }

        fun build(): StockPortfolioPosition {
            validate()
            // Each !! is reached only after validate has proved the value non-null.
            return StockPortfolioPosition(
                instrumentId = instrumentId!!,
                quantity = quantity!!,
                marketValue = marketValue!!,
                percentageWeight = percentageWeight!!
            )
        }
        /**
         * Build instance of StockPortfolioPosition for use in test code.
         * Required properties are validated the same way as in [build].
         */
        fun buildForTesting(): StockPortfolioPosition {
            validate()
            return StockPortfolioPosition(
                instrumentId = instrumentId!!,
                quantity = quantity!!,
                marketValue = marketValue!!,
                percentageWeight = percentageWeight!!
            )
        }
    }

    /**
     * e.g. position.copyToBuilder().quantity(newQty).build() keeps the other three values from
     * position, so percentageWeight is not recalculated.
     */
    fun copyToBuilder() = with(this)
    companion object {
        @JvmStatic
        fun with() = Builder()
        // With null, every field becomes null, so build on the result fails on instrumentId unless
        // all four are set again.
        @JvmStatic
        fun with(that: StockPortfolioPosition?) = with()
            .instrumentId(that?.instrumentId)
            .quantity(that?.quantity)
            .marketValue(that?.marketValue)
            .percentageWeight(that?.percentageWeight)
    }
}
