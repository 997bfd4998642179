/*
 * Holds portfolio settings of a display name, an icon identifier and a deletable flag, mapped by
 * Jackson through the JsonProperty names, together with a Builder in which all three values are
 * required. Setters accept null and return the builder for chaining. build() runs validate()
 * first, so any unset value raises an IllegalArgumentException naming it before an instance is
 * created. copyToBuilder and with(that) copy an existing instance into a new builder for changing
 * a field and rebuilding.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class StockPortfolioSettings public constructor(
    @JsonProperty("displayName")
    val displayName: String,
    @JsonProperty("stockPortfolioIcons")
    val stockPortfolioIcons: IconIdentifier.StockPortfolioIconIdentifier,
    @JsonProperty("isDeletable")
    val isDeletable: Boolean
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder internal constructor() {
        private var displayName: String? = null
        private var stockPortfolioIcons: IconIdentifier.StockPortfolioIconIdentifier? = null
        // A boxed Boolean keeps "never set" (null) apart from false, so isDeletable(false) still
        // passes validation.
        private var isDeletable: Boolean? = null

        fun displayName(displayName: String?): Builder = apply {
            this.displayName = displayName
        }

        fun stockPortfolioIcons(stockPortfolioIcons: IconIdentifier.StockPortfolioIconIdentifier?): Builder = apply {
            this.stockPortfolioIcons = stockPortfolioIcons
        }

        fun isDeletable(isDeletable: Boolean?): Builder = apply {
            this.isDeletable = isDeletable
        }

        // The checks run as displayName, then stockPortfolioIcons, then isDeletable, and the
        // message names the first one that is missing.
        private fun validate(): Unit {
            require(displayName != null) {
                "StockPortfolioSettings: Required property displayName is null"
            }
            require(stockPortfolioIcons != null) {
                "StockPortfolioSettings: Required property stockPortfolioIcons is null"
            }
            require(isDeletable != null) {
                "StockPortfolioSettings: Required property isDeletable is null"
            }
        }

        fun build(): StockPortfolioSettings {
            validate()
            // checkNotNull here only narrows the nullable fields, which validate has already
            // confirmed are set.
            return StockPortfolioSettings(
                    displayName = checkNotNull(displayName),
                    stockPortfolioIcons = checkNotNull(stockPortfolioIcons),
                    isDeletable = checkNotNull(isDeletable)
            )
        }

        // Performs the same validation and construction as build.
        fun buildForTesting(): StockPortfolioSettings {
            validate()
            return StockPortfolioSettings(
                    displayName = checkNotNull(displayName),
                    stockPortfolioIcons = checkNotNull(stockPortfolioIcons),
                    isDeletable = checkNotNull(isDeletable)
            )
        }
    }

    companion object {
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun with(): Builder = Builder()

        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun with(that: StockPortfolioSettings?): Builder = with().apply {
            displayName(that?.displayName)
            stockPortfolioIcons(that?.stockPortfolioIcons)
            isDeletable(that?.isDeletable)
        }
    }
}
