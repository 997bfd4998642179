/*
 * Holds a repayment range and two repayment flags as an immutable Jackson-mapped value. Its fluent
 * Builder collects the four properties as nullables in any order and checks them all before
 * constructing an instance. copyToBuilder and with(that) copy an existing value back into a
 * builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class LiquidationAmountInfo(
    @JsonProperty("minRepaymentAmount") val minRepaymentAmount: BigDecimal,
    @JsonProperty("maxRepaymentAmount") val maxRepaymentAmount: BigDecimal,
    @JsonProperty("isFullRepayment") val isFullRepayment: Boolean,
    @JsonProperty("requiresRepayment") val requiresRepayment: Boolean
) {
    /**
     * Returns a builder pre-filled with this instance's values; building from it yields a new
     * object and leaves this one unchanged, since every property is a val.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Each setter returns the same builder so calls chain; the last call for a property wins, and
     * passing null clears it again.
     */
    class Builder {
        private var minRepaymentAmount: BigDecimal? = null
        private var maxRepaymentAmount: BigDecimal? = null
        private var isFullRepayment: Boolean? = null
        private var requiresRepayment: Boolean? = null

        fun minRepaymentAmount(minRepaymentAmount: BigDecimal?): Builder =
            apply { this.minRepaymentAmount = minRepaymentAmount }

        fun maxRepaymentAmount(maxRepaymentAmount: BigDecimal?): Builder =
            apply { this.maxRepaymentAmount = maxRepaymentAmount }

        fun isFullRepayment(isFullRepayment: Boolean?): Builder = apply { this.isFullRepayment = isFullRepayment }

        fun requiresRepayment(requiresRepayment: Boolean?): Builder =
            apply { this.requiresRepayment = requiresRepayment }

        // Checks the properties in declaration order and throws IllegalArgumentException naming
        // the first one still null; it does not compare the minimum against the maximum.
        private fun validate() {
            require(minRepaymentAmount != null) { "LiquidationAmountInfo: Required property minRepaymentAmount is null" }
            require(maxRepaymentAmount != null) { "LiquidationAmountInfo: Required property maxRepaymentAmount is null" }
            require(isFullRepayment != null) { "LiquidationAmountInfo: Required property isFullRepayment is null" }
            require(requiresRepayment != null) { "LiquidationAmountInfo: Required property requiresRepayment is null" }
        }

        // Validation runs first, so the non-null assertions below cannot fail and a missing
        // property is reported by name rather than as a NullPointerException.
        fun build(): LiquidationAmountInfo {
            validate()
            return LiquidationAmountInfo(
                minRepaymentAmount!!,
                maxRepaymentAmount!!,
                isFullRepayment!!,
                requiresRepayment!!
            )
        }

        // Applies the same validation and yields the same result as build.
        fun buildForTesting(): LiquidationAmountInfo {
            validate()
            return LiquidationAmountInfo(
                minRepaymentAmount!!,
                maxRepaymentAmount!!,
                isFullRepayment!!,
                requiresRepayment!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: LiquidationAmountInfo?): Builder =
            with()
                .minRepaymentAmount(that?.minRepaymentAmount)
                .maxRepaymentAmount(that?.maxRepaymentAmount)
                .isFullRepayment(that?.isFullRepayment)
                .requiresRepayment(that?.requiresRepayment)
    }
}
