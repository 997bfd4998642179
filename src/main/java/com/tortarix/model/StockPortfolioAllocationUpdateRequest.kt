/*
 * Carries a list of instrument weights for an allocation update, read from JSON by Jackson or
 * assembled with the nested Builder. The Builder keeps a mutable list, validate checks that it is
 * not null, and both build methods then hand it to the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class StockPortfolioAllocationUpdateRequest(
    /**
     * Instrument weights.
     */
    @JsonProperty("instrumentWeights")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val instrumentWeights: List<InstrumentWeight> = ArrayList()
) {
    fun copyToBuilder(): Builder = with(this)
    class Builder {
        // This starts as an empty list, so building without setting weights gives an empty request
        // rather than an error.
        private var instrumentWeights: MutableList<InstrumentWeight>? = ArrayList<InstrumentWeight>()
        fun instrumentWeights(instrumentWeights: List<InstrumentWeight>?): Builder = apply {
            this.instrumentWeights = instrumentWeights?.toMutableList()
        }
        fun addInstrumentWeights(vararg instrumentWeights: InstrumentWeight): Builder = apply {
            // Appends to the current list, e.g. [w1] plus w2 gives [w1, w2]; after
            // instrumentWeights(null) nothing is added and build fails.
            this.instrumentWeights = this.instrumentWeights?.apply { addAll(instrumentWeights.toList()) }
        }
        fun build(): StockPortfolioAllocationUpdateRequest {
            // The null check here turns a missing list into an IllegalArgumentException before the
            // assertion below.
            validate()
            return StockPortfolioAllocationUpdateRequest(
                instrumentWeights = instrumentWeights!!
            )
        }
        fun buildForTesting(): StockPortfolioAllocationUpdateRequest {
            validate()
            return StockPortfolioAllocationUpdateRequest(
                instrumentWeights = instrumentWeights!!
            )
        }
        private fun validate() {
            requireNotNull(instrumentWeights) {
                "StockPortfolioAllocationUpdateRequest: Required property instrumentWeights is null"
            }
        }
    }
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * A null argument leaves instrumentWeights null, so weights must be set before build
         * succeeds.
         */
        @JvmStatic
        fun with(that: StockPortfolioAllocationUpdateRequest?): Builder = Builder()
            .instrumentWeights(that?.instrumentWeights)
    }
}
