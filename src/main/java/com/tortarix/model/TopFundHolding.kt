/*
 * Represents one holding of a fund as a symbol, a display name and a BigDecimal percentage weight.
 * The nested Builder gathers the three values as nullable fields and validate checks them in
 * declaration order. build or buildForTesting then creates the immutable instance. copyToBuilder
 * and with(that) pre-fill a Builder from an existing holding, so a copy can differ in a single
 * field.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The current top holding in the fund and its weight.
 */
@JsonClassDescription("")
data class TopFundHolding @JvmOverloads constructor(
	/** The ticker symbol. */
	@JsonProperty("symbol") val symbol: String,
	/** The display name of the ticker. */
	@JsonProperty("displayName") val displayName: String,
	/** The percentage of this holding in its parent fund. */
	@JsonProperty("holdingPercentageWeight") val holdingPercentageWeight: java.math.BigDecimal
) {
    fun copyToBuilder() = with(this)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: TopFundHolding?): Builder {
            // A null argument leaves all three fields unset, so the returned Builder fails
            // validation until each one is supplied.
            return Builder()
				.symbol(that?.symbol)
				.displayName(that?.displayName)
				.holdingPercentageWeight(that?.holdingPercentageWeight)
            }
    }

     class Builder internal constructor() {
        private var symbol: String? = null
        private var displayName: String? = null
        /**
         * No range is enforced on the weight, so any BigDecimal value, negative ones included,
         * passes validate.
         */
        private var holdingPercentageWeight: java.math.BigDecimal? = null

        /** The ticker symbol. */
        fun symbol(symbol: String?): Builder {
            this.symbol = symbol
            return this
        }

        /** The display name of the ticker. */
        fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        /** The percentage of this holding in its parent fund. */
        fun holdingPercentageWeight(holdingPercentageWeight: java.math.BigDecimal?): Builder {
            this.holdingPercentageWeight = holdingPercentageWeight
            return this
        }

        @Throws(IllegalArgumentException::class)
        private fun validate() {
            // Checks stop at the first missing field. With both symbol and displayName null, the
            // message names only symbol.
            require(symbol != null) {"TopFundHolding: Required property symbol is null"}
            require(displayName != null) {"TopFundHolding: Required property displayName is null"}
            require(holdingPercentageWeight != null) {"TopFundHolding: Required property holdingPercentageWeight is null"}
        }

        @Throws(IllegalArgumentException::class)
        fun build(): TopFundHolding {
            validate()
            // These !! assertions cannot fail here because validate has already rejected any null
            // field.
            return TopFundHolding(
				symbol!!,
				displayName!!,
				holdingPercentageWeight!!
            )
        }

        @Throws(IllegalArgumentException::class)
        fun buildForTesting(): TopFundHolding {
            validate()
            return TopFundHolding(
				symbol!!,
				displayName!!,
				holdingPercentageWeight!!
            )
        }
    }
}
