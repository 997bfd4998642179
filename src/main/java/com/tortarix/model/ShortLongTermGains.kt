/*
 * Pairs a short-term and a long-term gain amount as BigDecimal values for JSON mapping, with a
 * builder to create or modify instances. The builder holds both amounts as nullable fields that
 * start null. Build checks that each amount was supplied and then passes them to the non-null
 * constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class ShortLongTermGains(
    @JsonProperty("shortTermGains")
    val shortTermGains: BigDecimal,

    @JsonProperty("longTermGains")
    val longTermGains: BigDecimal
) {
    /**
     * Copies both amounts into a fresh builder; BigDecimal is immutable, so the builder and this
     * instance can share the same values.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() {
        private var shortTermGains: BigDecimal? = null

        private var longTermGains: BigDecimal? = null

        fun shortTermGains(shortTermGains: BigDecimal?): Builder {
            this.shortTermGains = shortTermGains
            return this
        }

        fun longTermGains(longTermGains: BigDecimal?): Builder {
            this.longTermGains = longTermGains
            return this
        }

        // A zero amount is accepted and only null is rejected; for example, shortTermGains(null)
        // makes build throw IllegalArgumentException.
        private fun validate() {
            require(shortTermGains != null) { "ShortLongTermGains: Required property shortTermGains is null" }
            require(longTermGains != null) { "ShortLongTermGains: Required property longTermGains is null" }
        }

        fun build(): ShortLongTermGains {
            validate()
            return ShortLongTermGains(
                shortTermGains = shortTermGains!!,
                longTermGains = longTermGains!!
            )
        }

        // Performs the same checks and construction as build.
        fun buildForTesting(): ShortLongTermGains {
            validate()
            return ShortLongTermGains(
                shortTermGains = shortTermGains!!,
                longTermGains = longTermGains!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ShortLongTermGains?) = Builder()
            .shortTermGains(that?.shortTermGains)
            .longTermGains(that?.longTermGains)
    }
}
