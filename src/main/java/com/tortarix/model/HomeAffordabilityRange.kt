/*
 * Holds a home price range of decimals (min, max, original min and max, step size and named upper
 * bounds) that Jackson maps under the same property names. Builder gathers each value in a
 * nullable field, validate checks that all six are set, and build then calls the constructor;
 * copyToBuilder and with(that) seed a builder from an existing range so a changed copy can be
 * built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.LinkedHashMap

/**
 * A JSON null for upperBounds becomes an empty map, and the default parameter also supplies an
 * empty map when the argument is left out.
 */
@JsonClassDescription("")
data class HomeAffordabilityRange(
    @JsonProperty("min") val min: BigDecimal,
    @JsonProperty("max") val max: BigDecimal,
    @JsonProperty("originalMin") val originalMin: BigDecimal,
    @JsonProperty("originalMax") val originalMax: BigDecimal,
    @JsonProperty("stepSize") val stepSize: BigDecimal,
    @JsonProperty("upperBounds") @JsonSetter(nulls = Nulls.AS_EMPTY) val upperBounds: Map<String, BigDecimal> = LinkedHashMap()
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var min: BigDecimal? = null
        private var max: BigDecimal? = null
        private var originalMin: BigDecimal? = null
        private var originalMax: BigDecimal? = null
        private var stepSize: BigDecimal? = null
        /**
         * Starts as an empty map, so build succeeds without any upperBounds call, but passing null
         * to upperBounds clears it and makes validate fail.
         */
        private var upperBounds: MutableMap<String, BigDecimal>? = LinkedHashMap()
        fun min(min: BigDecimal?): Builder {
            this.min = min
            return this
        }

        fun max(max: BigDecimal?): Builder {
            this.max = max
            return this
        }

        fun originalMin(originalMin: BigDecimal?): Builder {
            this.originalMin = originalMin
            return this
        }

        fun originalMax(originalMax: BigDecimal?): Builder {
            this.originalMax = originalMax
            return this
        }

        fun stepSize(stepSize: BigDecimal?): Builder {
            this.stepSize = stepSize
            return this
        }

        fun upperBounds(upperBounds: Map<String, BigDecimal>?): Builder {
            // Stores a fresh mutable copy, so later changes to the caller's map do not reach the
            // builder or the range it builds.
            this.upperBounds = upperBounds?.toMutableMap()
            return this
        }

        /**
         * Throws IllegalArgumentException naming the first unset property, checked in declaration
         * order; for example, a builder with only min and max set reports originalMin.
         */
        private fun validate() {
            require(min != null) { "HomeAffordabilityRange: Required property min is null" }
            require(max != null) { "HomeAffordabilityRange: Required property max is null" }
            require(originalMin != null) { "HomeAffordabilityRange: Required property originalMin is null" }
            require(originalMax != null) { "HomeAffordabilityRange: Required property originalMax is null" }
            require(stepSize != null) { "HomeAffordabilityRange: Required property stepSize is null" }
            require(upperBounds != null) { "HomeAffordabilityRange: Required property upperBounds is null" }
        }

        fun build(): HomeAffordabilityRange {
            validate()
            return HomeAffordabilityRange(min!!, max!!, originalMin!!, originalMax!!, stepSize!!, upperBounds!!)
        }

        fun buildForTesting(): HomeAffordabilityRange {
            validate()
            return HomeAffordabilityRange(min!!, max!!, originalMin!!, originalMax!!, stepSize!!, upperBounds!!)
        }
    }

    companion object {
        @JvmStatic fun with(): Builder {
            return Builder()
        }

        /**
         * Passing null gives a builder with every field null, upperBounds included, so build
         * throws on min unless all values are set afterwards.
         */
        @JvmStatic fun with(that: HomeAffordabilityRange?): Builder {
            return Builder().min(that?.min).max(that?.max)
                    .originalMin(that?.originalMin)
                    .originalMax(that?.originalMax)
                    .stepSize(that?.stepSize)
                    .upperBounds(that?.upperBounds)
        }
    }
}
