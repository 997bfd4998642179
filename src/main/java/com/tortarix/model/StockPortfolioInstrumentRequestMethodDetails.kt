/*
 * Holds the request method for getting an instrument, plus an optional stock collection id, as a
 * Jackson-mapped immutable data class. Instances are built through the nested Builder. Callers
 * start from with(), or from an existing value via with(that) or copyToBuilder(), then set fields
 * with chained setters. Calling build() then rejects a missing request method before constructing
 * the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class StockPortfolioInstrumentRequestMethodDetails(
    /**
    The request method for getting an instrument
    */
    @JsonProperty("requestMethod")
    val requestMethod: StockPortfolioInstrumentRequestMethod,

    @JsonProperty("stockCollectionId")
    val stockCollectionId: Long? = null
) {

    /**
     * Returns a builder prefilled with this instance's two values, so one field can be changed and
     * a new instance built while this one stays unchanged.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var requestMethod: StockPortfolioInstrumentRequestMethod? = null
        private var stockCollectionId: Long? = null

        fun requestMethod(requestMethod: StockPortfolioInstrumentRequestMethod?) = apply { this.requestMethod = requestMethod }
        fun stockCollectionId(stockCollectionId: Long?) = apply { this.stockCollectionId = stockCollectionId }
        // Only requestMethod is checked, and require throws IllegalArgumentException when it is
        // unset; stockCollectionId may stay null, matching its constructor default.
        private fun validate() {
            require(this.requestMethod != null) { "StockPortfolioInstrumentRequestMethodDetails: Required property requestMethod is null" }
        }

        fun build(): StockPortfolioInstrumentRequestMethodDetails {
            validate()
            return StockPortfolioInstrumentRequestMethodDetails(
                requestMethod = this.requestMethod!!,
                stockCollectionId = this.stockCollectionId
            )
        }

        fun buildForTesting(): StockPortfolioInstrumentRequestMethodDetails {
            validate()
            return StockPortfolioInstrumentRequestMethodDetails(
                requestMethod = this.requestMethod!!,
                stockCollectionId = this.stockCollectionId
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: StockPortfolioInstrumentRequestMethodDetails?) = Builder().apply {
            requestMethod(that?.requestMethod)
            stockCollectionId(that?.stockCollectionId)
        }
    }
}
