/*
 * Holds one portfolio that can be chosen as a destination, in the form Jackson reads and writes,
 * plus a fluent Builder for making instances in code. Builder setters store nullable values. build
 * runs validate, so a missing required value fails with IllegalArgumentException before the
 * non-null constructor runs. The companion's with overloads start either an empty builder or one
 * preloaded from an existing instance, and copyToBuilder uses the latter to change single fields
 * of an immutable instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
public data class StockPortfolioMovableDestination(
    @JsonProperty("stockPortfolioExternalId") public val stockPortfolioExternalId: String,
    @JsonProperty("displayName") public val displayName: String,
    @JsonProperty("instrumentIds")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val instrumentIds: MutableList<Long> = mutableListOf(),
    @JsonProperty("stockPortfolioIconIdentifier")
    public val stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier,
    @JsonProperty("marketValue") public val marketValue: BigDecimal,
    @JsonProperty("isEligible") public val isEligible: Boolean,
    @JsonProperty("shortenedAccountTypeDisplayName")
    public val shortenedAccountTypeDisplayName: String
) {
    /**
     * The id list is copied into a new list on the way, so adding ids through the returned builder
     * leaves this instance unchanged.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var stockPortfolioExternalId: String? = null

        private var displayName: String? = null

        // Starts empty rather than null, so build succeeds without any id being set; only an
        // explicit instrumentIds(null) makes validate reject it.
        private var instrumentIds: MutableList<Long>? = mutableListOf()

        private var stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null

        private var marketValue: BigDecimal? = null

        private var isEligible: Boolean? = null

        private var shortenedAccountTypeDisplayName: String? = null

        public fun stockPortfolioExternalId(stockPortfolioExternalId: String?): Builder {
            this.stockPortfolioExternalId = stockPortfolioExternalId
            return this
        }

        public fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        // Stores a mutable copy, so later changes to the caller's list are not seen here; null
        // clears the list.
        public fun instrumentIds(instrumentIds: List<Long>?): Builder {
            this.instrumentIds = instrumentIds?.toMutableList()
            return this
        }

        // After instrumentIds(null) the list is null, so this call adds nothing and build still
        // fails on that property.
        public fun addInstrumentIds(vararg instrumentIds: Long): Builder {
            this.instrumentIds?.addAll(instrumentIds.toList())
            return this
        }

        public fun stockPortfolioIconIdentifier(stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?): Builder {
            this.stockPortfolioIconIdentifier = stockPortfolioIconIdentifier
            return this
        }

        public fun marketValue(marketValue: BigDecimal?): Builder {
            this.marketValue = marketValue
            return this
        }

        public fun isEligible(isEligible: Boolean?): Builder {
            this.isEligible = isEligible
            return this
        }

        public fun shortenedAccountTypeDisplayName(shortenedAccountTypeDisplayName: String?): Builder {
            this.shortenedAccountTypeDisplayName = shortenedAccountTypeDisplayName
            return this
        }

        // Checks run in declaration order and stop at the first failure, so with displayName and
        // marketValue both unset the message names only displayName.
        private fun validate() {
            require(stockPortfolioExternalId != null) {
                "StockPortfolioMovableDestination: Required property stockPortfolioExternalId is null"
            }

            require(displayName != null) {
                "StockPortfolioMovableDestination: Required property displayName is null"
            }

            require(instrumentIds != null) {
                "StockPortfolioMovableDestination: Required property instrumentIds is null"
            }

            require(stockPortfolioIconIdentifier != null) {
                "StockPortfolioMovableDestination: Required property stockPortfolioIconIdentifier is null"
            }

            require(marketValue != null) {
                "StockPortfolioMovableDestination: Required property marketValue is null"
            }

            require(isEligible != null) {
                "StockPortfolioMovableDestination: Required property isEligible is null"
            }

            require(shortenedAccountTypeDisplayName != null) {
                "StockPortfolioMovableDestination: Required property shortenedAccountTypeDisplayName is null"
            }
        }

        // The new instance receives the builder's own list rather than a copy, so ids added later
        // through the same builder also show up in that instance.
        public fun build(): StockPortfolioMovableDestination {
            validate()

            return StockPortfolioMovableDestination(
                stockPortfolioExternalId = stockPortfolioExternalId!!,
                displayName = displayName!!,
                instrumentIds = instrumentIds!!,
                stockPortfolioIconIdentifier = stockPortfolioIconIdentifier!!,
                marketValue = marketValue!!,
                isEligible = isEligible!!,
                shortenedAccountTypeDisplayName = shortenedAccountTypeDisplayName!!
            )
        }

        public fun buildForTesting(): StockPortfolioMovableDestination = build()
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Given null, every setter receives null, including the id list, so build fails at
         * stockPortfolioExternalId; with() instead keeps the empty default list.
         */
        @JvmStatic
        public fun with(that: StockPortfolioMovableDestination?): Builder =
            Builder().stockPortfolioExternalId(that?.stockPortfolioExternalId).displayName(that?.displayName)
                .instrumentIds(that?.instrumentIds).stockPortfolioIconIdentifier(that?.stockPortfolioIconIdentifier)
                .marketValue(that?.marketValue).isEligible(that?.isEligible)
                .shortenedAccountTypeDisplayName(that?.shortenedAccountTypeDisplayName)
    }
}
