/*
 * Holds two BigDecimal ratios as an immutable, JSON-mapped value and offers a mutable Builder to
 * assemble or modify it. Builders come from with() or from copyToBuilder, and build() checks that
 * both ratios were set before constructing the value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class TlhCalculationConstants(
    @JsonProperty("advisoryFeeRatio") val advisoryFeeRatio: BigDecimal,
    @JsonProperty("estimatedTaxSavingsRatio") val estimatedTaxSavingsRatio: BigDecimal
) {
    /**
     * Returns a new Builder pre-filled with this instance's two ratios, so calling its setters
     * leaves this value unchanged.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder() {

        private var advisoryFeeRatio: BigDecimal? = null

        private var estimatedTaxSavingsRatio: BigDecimal? = null

        /**
         * advisoryFeeRatio
         */
        fun advisoryFeeRatio(advisoryFeeRatio: BigDecimal?) = apply { this.advisoryFeeRatio = advisoryFeeRatio }

        /**
         * estimatedTaxSavingsRatio
         */
        fun estimatedTaxSavingsRatio(estimatedTaxSavingsRatio: BigDecimal?) = apply { this.estimatedTaxSavingsRatio = estimatedTaxSavingsRatio }

        // Throws IllegalArgumentException naming the first unset ratio, so by the time build()
        // applies !! both fields have been checked non-null.
        private fun validate() {
            require(advisoryFeeRatio != null) { "TlhCalculationConstants: Required property advisoryFeeRatio is null" }
            require(estimatedTaxSavingsRatio != null) { "TlhCalculationConstants: Required property estimatedTaxSavingsRatio is null" }
        }

        fun build(): TlhCalculationConstants {
            validate()
            return TlhCalculationConstants(
                advisoryFeeRatio = advisoryFeeRatio!!,
                estimatedTaxSavingsRatio = estimatedTaxSavingsRatio!!
            )
        }

        // Runs the same validation and constructs the same value as build().
        fun buildForTesting(): TlhCalculationConstants {
            validate()
            return TlhCalculationConstants(
                    advisoryFeeRatio = advisoryFeeRatio!!,
                    estimatedTaxSavingsRatio = estimatedTaxSavingsRatio!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * Copies both ratios from that; a null argument leaves both unset, so build() fails until
         * they are supplied.
         */
        @JvmStatic
        fun with(that: TlhCalculationConstants?): Builder = Builder().advisoryFeeRatio(that?.advisoryFeeRatio).estimatedTaxSavingsRatio(that?.estimatedTaxSavingsRatio)
    }
}
