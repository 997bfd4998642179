/*
 * Holds one instrument's share of a deposit split as an immutable Jackson-mapped record. It
 * carries a ticker, a name, an id, an integer percentage weight, an optional market price, a
 * fractional-trading flag and an optional precise weight. The nested Builder collects values
 * through chainable setters, and build checks that the five non-optional properties are set before
 * constructing the record. The companion's with(that) seeds a Builder from an existing instance,
 * so copyToBuilder, then setters, then build yields a changed copy while the original keeps its
 * values.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Kotlin callers may omit marketPrice and splitPrecisePercentageWeight, which default to null; the
 * other five constructor parameters have no default and must be given.
 */
@JsonClassDescription("")
data class InstrumentDepositPortion(
    @JsonProperty("ticker") val ticker: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("instrumentId") val instrumentId: Long,
    @JsonProperty("splitPercentageWeight") val splitPercentageWeight: Int,
    @JsonProperty("marketPrice") val marketPrice: java.math.BigDecimal? = null,
    @JsonProperty("canTradeFractionally") val canTradeFractionally: Boolean,
    @JsonProperty("splitPrecisePercentageWeight") val splitPrecisePercentageWeight: kotlin.Double? = null
    ) {
    /**
     * Every field is nullable, even for required properties, so an unset value stays
     * distinguishable until validate runs.
     */
    class Builder {
        private var ticker: String? = null
        private var name: String? = null
        private var instrumentId: Long? = null
        private var splitPercentageWeight: Int? = null
        private var marketPrice: java.math.BigDecimal? = null
        private var canTradeFractionally: Boolean? = null
        private var splitPrecisePercentageWeight: kotlin.Double? = null

        /**
         * Each setter returns the same Builder through apply so calls chain; passing null clears
         * an earlier value, which build then rejects for a required property.
         */
        fun ticker(ticker: String?) = apply { this.ticker = ticker }
        fun name(name: String?) = apply { this.name = name }
        fun instrumentId(instrumentId: Long?) = apply { this.instrumentId = instrumentId }
        fun splitPercentageWeight(splitPercentageWeight: Int?) = apply { this.splitPercentageWeight = splitPercentageWeight }
        fun marketPrice(marketPrice: java.math.BigDecimal?) = apply { this.marketPrice = marketPrice }
        fun canTradeFractionally(canTradeFractionally: Boolean?) = apply { this.canTradeFractionally = canTradeFractionally }
        fun splitPrecisePercentageWeight(splitPrecisePercentageWeight: kotlin.Double?) = apply { this.splitPrecisePercentageWeight = splitPrecisePercentageWeight }

        /**
         * Throws IllegalArgumentException naming the first missing property, checked in the order
         * ticker, name, instrumentId, splitPercentageWeight, canTradeFractionally; marketPrice and
         * splitPrecisePercentageWeight are never checked.
         */
        private fun validate() {
            require(ticker != null) { "InstrumentDepositPortion: Required property ticker is null" }
            require(name != null) { "InstrumentDepositPortion: Required property name is null" }
            require(instrumentId != null) { "InstrumentDepositPortion: Required property instrumentId is null" }
            require(splitPercentageWeight != null) { "InstrumentDepositPortion: Required property splitPercentageWeight is null" }
            require(canTradeFractionally != null) { "InstrumentDepositPortion: Required property canTradeFractionally is null" }
        }

        /**
         * The !! conversions cannot throw because validate has already rejected null for exactly
         * those five fields; the two optional values pass through, possibly null. Example:
         * with().ticker("X").build() fails with the message about name.
         */
        fun build(): InstrumentDepositPortion {
            validate()
            return InstrumentDepositPortion(
                ticker = this.ticker!!,
                name = this.name!!,
                instrumentId = this.instrumentId!!,
                splitPercentageWeight = this.splitPercentageWeight!!,
                marketPrice = this.marketPrice,
                canTradeFractionally = this.canTradeFractionally!!,
                splitPrecisePercentageWeight = this.splitPrecisePercentageWeight
            )
        }

        /**
         * Runs the same validation and constructs the instance with the same arguments as build.
         */
        fun buildForTesting(): InstrumentDepositPortion {
            validate()
            return InstrumentDepositPortion(
                ticker = this.ticker!!,
                name = this.name!!,
                instrumentId = this.instrumentId!!,
                splitPercentageWeight = this.splitPercentageWeight!!,
                marketPrice = this.marketPrice,
                canTradeFractionally = this.canTradeFractionally!!,
                splitPrecisePercentageWeight = this.splitPrecisePercentageWeight
            )
        }
    }

    /**
     * Returns a Builder pre-filled with all seven of this instance's values; setting values on it
     * leaves this object as it is.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }


    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * Accepts null, in which case every setter receives null and the Builder matches with(),
         * so build on it fails on ticker.
         */
        @JvmStatic
        fun with(that: InstrumentDepositPortion?) = Builder()
            .ticker(that?.ticker)
            .name(that?.name)
            .instrumentId(that?.instrumentId)
            .splitPercentageWeight(that?.splitPercentageWeight)
            .marketPrice(that?.marketPrice)
            .canTradeFractionally(that?.canTradeFractionally)
            .splitPrecisePercentageWeight(that?.splitPrecisePercentageWeight)
    }
}
