/*
 * Carries the new display name for a portfolio rename request in the form Jackson reads and
 * writes, with a Builder whose build rejects an unset name.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class StockPortfolioNameChangeUpdateRequest(
    @JsonProperty("displayName") public val displayName: String
) {
    /**
     * Copies the current name into a new builder and leaves this instance unchanged.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var displayName: String? = null

        public fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        private fun validate() {
            require(displayName != null) {
                "StockPortfolioNameChangeUpdateRequest: Required property displayName is null"
            }
        }

        public fun build(): StockPortfolioNameChangeUpdateRequest {
            validate()

            return StockPortfolioNameChangeUpdateRequest(displayName = displayName!!)
        }

        public fun buildForTesting(): StockPortfolioNameChangeUpdateRequest = build()
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Passing null yields a builder with no name, so build throws IllegalArgumentException
         * until displayName is set.
         */
        @JvmStatic
        public fun with(that: StockPortfolioNameChangeUpdateRequest?): Builder =
            Builder().displayName(that?.displayName)
    }
}
