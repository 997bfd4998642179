package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param topFundHoldingsInfo The top holdings of a fund
 */
@JsonClassDescription("")
data class TopFundHoldingsResponse(
    @param:JsonProperty("topFundHoldingsInfo")
    val topFundHoldingsInfo: TopFundHoldingsInfo? = null
) {
    
    /**
     * A builder for [TopFundHoldingsResponse]
     */
    class Builder {
        /**
         * Optional, with the same null default as the constructor, so a response with no info is
         * valid.
         */
        private var topFundHoldingsInfo: TopFundHoldingsInfo? = null
    
        /** The top holdings of a fund */
        fun topFundHoldingsInfo(topFundHoldingsInfo: TopFundHoldingsInfo?): Builder = apply {
            this.topFundHoldingsInfo = topFundHoldingsInfo
        }
        
    
        /**
         * No checks, because the only property may be null; build() never throws.
         */
        private fun validate() {
     
        }
    
        fun build(): TopFundHoldingsResponse {
            validate()
            // The info instance is passed by reference, not copied.
            return TopFundHoldingsResponse(
                topFundHoldingsInfo = topFundHoldingsInfo
             )
        }
    
        // The following method is exposed solely for the purpose of testing.
        fun buildForTesting(): TopFundHoldingsResponse {
            validate()
            return TopFundHoldingsResponse(
                topFundHoldingsInfo = topFundHoldingsInfo
             )
        }
    }

    /**
     * Copies this [TopFundHoldingsResponse] to a [Builder] that can be used
     * to modify properties and build a new [TopFundHoldingsResponse] object
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * with(null) gives the same state as with(). copyToBuilder() makes the builder share the
     * original TopFundHoldingsInfo instance.
     */
    companion object {
        /**
         * @return a new [Builder] instance for building a new [TopFundHoldingsResponse] instance
         */
        @JvmStatic
        fun with(): Builder = Builder()
    
        /**
         * Copies a [TopFundHoldingsResponse] instance to a new [Builder] that can
         * be used to modify properties and build a new [TopFundHoldingsResponse] instance
         *
         * @param that [TopFundHoldingsResponse] instance from which to copy properties
         */
        @JvmStatic
        fun with(that: TopFundHoldingsResponse?): Builder = Builder()
            .topFundHoldingsInfo(that?.topFundHoldingsInfo)
    }
    
}
