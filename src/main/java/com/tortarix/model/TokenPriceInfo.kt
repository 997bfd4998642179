/*
 * Wraps a single BigDecimal rate. Its Builder accepts a nullable rate and refuses to build until
 * one is set. copyToBuilder and with(that) start a Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Token price information.
 */
@JsonClassDescription("")
data class TokenPriceInfo @JvmOverloads constructor(
	@JsonProperty("rate") val rate: java.math.BigDecimal
) {
    fun copyToBuilder() = with(this)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: TokenPriceInfo?): Builder {
            // Passing null gives a Builder with no rate, so build will throw
            // IllegalArgumentException.
            return Builder()
				.rate(that?.rate)
            }
    }

     class Builder internal constructor() {
        private var rate: java.math.BigDecimal? = null

        fun rate(rate: java.math.BigDecimal?): Builder {
            this.rate = rate
            return this
        }

        @Throws(IllegalArgumentException::class)
        private fun validate() {
            require(rate != null) {"TokenPriceInfo: Required property rate is null"}
        }

        @Throws(IllegalArgumentException::class)
        fun build(): TokenPriceInfo {
            // validate runs first, so a missing rate surfaces as an IllegalArgumentException with
            // a message rather than as a NullPointerException from the !! below.
            validate()
            return TokenPriceInfo(
				rate!!
            )
        }

        @Throws(IllegalArgumentException::class)
        fun buildForTesting(): TokenPriceInfo {
            validate()
            return TokenPriceInfo(
				rate!!
            )
        }
    }
}
