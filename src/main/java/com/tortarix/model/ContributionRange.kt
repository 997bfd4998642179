/*
 * Carries an optional pair of numeric bounds plus message and error strings, bound to JSON by
 * Jackson. Every field is nullable and defaults to null. The nested Builder copies its four fields
 * into the constructor unchanged. A caller starts from with() for an empty builder, or from
 * with(that) or copyToBuilder() to copy an existing range. Then build() or buildForTesting()
 * produces an identical result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ContributionRange(
    @JsonProperty("minInclusive") val minInclusive: java.math.BigDecimal? = null,
    @JsonProperty("maxExclusive") val maxExclusive: java.math.BigDecimal? = null,
    @JsonProperty("message") val message: kotlin.String? = null,
    @JsonProperty("error") val error: kotlin.String? = null,
) {
    class Builder {
        private var minInclusive: java.math.BigDecimal? = null
        private var maxExclusive: java.math.BigDecimal? = null
        private var message: kotlin.String? = null
        private var error: kotlin.String? = null
        fun minInclusive(minInclusive: java.math.BigDecimal?) = apply { this.minInclusive = minInclusive }
        fun maxExclusive(maxExclusive: java.math.BigDecimal?) = apply { this.maxExclusive = maxExclusive }
        fun message(message: kotlin.String?) = apply { this.message = message }
        fun error(error: kotlin.String?) = apply { this.error = error }

        /**
         * Checks nothing, so build() never throws. It accepts any mix of nulls, and a minimum that
         * is not below the maximum.
         */
        private fun validate() {
        }

        fun build(): ContributionRange {
            this.validate()
            return ContributionRange(
                minInclusive = minInclusive,
                maxExclusive = maxExclusive,
                message = message,
                error = error,
            )
        }

        fun buildForTesting(): ContributionRange {
            this.validate()
            return ContributionRange(
                minInclusive = minInclusive,
                maxExclusive = maxExclusive,
                message = message,
                error = error,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ContributionRange?) = Builder().apply {
            this.minInclusive(that?.minInclusive)
                .maxExclusive(that?.maxExclusive)
                .message(that?.message)
                .error(that?.error)
        }
    }

    fun copyToBuilder() = with(this)
}
