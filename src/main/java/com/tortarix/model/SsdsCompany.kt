/*
 * Carries an optional company name, an optional symbol and two optional BigDecimal prices for JSON
 * mapping, with a chainable Builder for creating and copying instances. Every field is optional,
 * so build() never rejects input, and fields left unset stay null. with(that) copies all four
 * values, or sets each to null when that is null. copyToBuilder() goes through with(that), so a
 * caller can change one price and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class SsdsCompany(
        /**
 * @return human company name for trade
 */
        @JsonProperty("companyName") val companyName: String? = null,
        /**
 * @return Primary Symbol for securities
 */
        @JsonProperty("primarySymbol") val primarySymbol: String? = null,
        @JsonProperty("currentPrice") val currentPrice: BigDecimal? = null,
        @JsonProperty("lastClose") val lastClose: BigDecimal? = null
) {

    fun copyToBuilder(): Builder{
        return Companion.with(this)
    }

    /**
 * RequiredProperties: []
 */
    class Builder {
        private var companyName: String? = null
        private var primarySymbol: String? = null
        /**
         * Holds exact decimal values; compare them with compareTo, since equals, and so this data
         * class's equals, treats 1.0 and 1.00 as different.
         */
        private var currentPrice: BigDecimal? = null
        private var lastClose: BigDecimal? = null

        fun companyName(companyName: String?): Builder{
            this.companyName = companyName
            return this
        }

        fun primarySymbol(primarySymbol: String?): Builder{
            this.primarySymbol = primarySymbol
            return this
        }

        fun currentPrice(currentPrice: BigDecimal?): Builder{
            this.currentPrice = currentPrice
            return this
        }

        fun lastClose(lastClose: BigDecimal?): Builder{
            this.lastClose = lastClose
            return this
        }

        private fun validate() {
        }

        fun build(): SsdsCompany{
            validate()
            return SsdsCompany(companyName = companyName, primarySymbol = primarySymbol, currentPrice = currentPrice, lastClose = lastClose)
        }

        /**
         * Applies the same empty validation and builds the same object as build().
         */
        fun buildForTesting(): SsdsCompany{
            validate()
            return SsdsCompany(companyName = companyName, primarySymbol = primarySymbol, currentPrice = currentPrice, lastClose = lastClose)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder{
            return Builder()
        }

        @JvmStatic
        fun with(that: SsdsCompany?): Builder{
            val builder = Builder()
            builder.companyName(that?.companyName)
            builder.primarySymbol(that?.primarySymbol)
            builder.currentPrice(that?.currentPrice)
            builder.lastClose(that?.lastClose)
            return builder
        }
    }
}
