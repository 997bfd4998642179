package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate

/**
 * The top holdings of a fund
 * @param topFundHoldings The fund's top holdings
 * @param topFundHoldingsBody Body text describing the top holdings
 * @param lastUpdatedAt The date this information was last updated
 * @param topFundHoldingsTitle The title of the body text
 */
@JsonClassDescription("")
data class TopFundHoldingsInfo(
    @param:JsonProperty("topFundHoldings")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val topFundHoldings: List<TopFundHolding> = mutableListOf(),
    
    @param:JsonProperty("topFundHoldingsBody")
    val topFundHoldingsBody: String,
    
    @param:JsonProperty("lastUpdatedAt")
    val lastUpdatedAt: LocalDate,
    
    @param:JsonProperty("topFundHoldingsTitle")
    val topFundHoldingsTitle: String
) {
    
    /**
     * A builder for [TopFundHoldingsInfo]
     */
    class Builder {
        /**
         * Starts as an empty list, so build() fails on this property only after
         * topFundHoldings(null) has set it to null. addTopFundHoldings appends only while the list
         * is non-null.
         */
        private var topFundHoldings: MutableList<TopFundHolding>? = mutableListOf()
        private var topFundHoldingsBody: String? = null
        private var lastUpdatedAt: LocalDate? = null
        private var topFundHoldingsTitle: String? = null
    
        /** The fund's top holdings */
        fun topFundHoldings(topFundHoldings: List<TopFundHolding>?): Builder = apply {
            // Stores a new mutable list, so later adds do not touch the caller's list. A null
            // argument makes the property null, and build() then throws.
            this.topFundHoldings = topFundHoldings?.toMutableList()
        }
    
        /** Adds to the fund's top holdings */
        fun addTopFundHoldings(vararg topFundHoldings: TopFundHolding): Builder = apply {
            this.topFundHoldings?.addAll(topFundHoldings.toList())
        }
    
        /** Body text describing the top holdings */
        fun topFundHoldingsBody(topFundHoldingsBody: String?): Builder = apply {
            this.topFundHoldingsBody = topFundHoldingsBody
        }
    
        /** The date this information was last updated */
        fun lastUpdatedAt(lastUpdatedAt: LocalDate?): Builder = apply {
            this.lastUpdatedAt = lastUpdatedAt
        }
    
        /** The title of the body text */
        fun topFundHoldingsTitle(topFundHoldingsTitle: String?): Builder = apply {
            this.topFundHoldingsTitle = topFundHoldingsTitle
        }
        
    
        /**
         * Throws IllegalArgumentException naming the first null property, checked in declaration
         * order. The empty-list default passes.
         */
        private fun validate() {
            require(topFundHoldings != null) {
                "TopFundHoldingsInfo: Required property topFundHoldings is null"
            }
    
            require(topFundHoldingsBody != null) {
                "TopFundHoldingsInfo: Required property topFundHoldingsBody is null"
            }
    
            require(lastUpdatedAt != null) {
                "TopFundHoldingsInfo: Required property lastUpdatedAt is null"
            }
    
            require(topFundHoldingsTitle != null) {
                "TopFundHoldingsInfo: Required property topFundHoldingsTitle is null"
            }
     
        }
    
        /**
         * Each !! below cannot throw, because validate() has already rejected every null.
         */
        fun build(): TopFundHoldingsInfo {
            validate()
            return TopFundHoldingsInfo(
                topFundHoldings = topFundHoldings!!.toList(),
                topFundHoldingsBody = topFundHoldingsBody!!,
                lastUpdatedAt = lastUpdatedAt!!,
                topFundHoldingsTitle = topFundHoldingsTitle!!
             )
        }
    
        // The following method is exposed solely for the purpose of testing.
        fun buildForTesting(): TopFundHoldingsInfo {
            // Runs the same checks and constructor call as build().
            validate()
            return TopFundHoldingsInfo(
                topFundHoldings = topFundHoldings!!,
                topFundHoldingsBody = topFundHoldingsBody!!,
                lastUpdatedAt = lastUpdatedAt!!,
                topFundHoldingsTitle = topFundHoldingsTitle!!
             )
        }
    }

    /**
     * Copies this [TopFundHoldingsInfo] to a [Builder] that can be used
     * to modify properties and build a new [TopFundHoldingsInfo] object
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * with() starts from an empty holdings list. with(null) sets every property to null, so
     * build() throws until all four are set again.
     */
    companion object {
        /**
         * @return a new [Builder] instance for building a new [TopFundHoldingsInfo] instance
         */
        @JvmStatic
        fun with(): Builder = Builder()
    
        /**
         * Copies a [TopFundHoldingsInfo] instance to a new [Builder] that can
         * be used to modify properties and build a new [TopFundHoldingsInfo] instance
         *
         * @param that [TopFundHoldingsInfo] instance from which to copy properties
         */
        @JvmStatic
        fun with(that: TopFundHoldingsInfo?): Builder = Builder()
            .topFundHoldings(that?.topFundHoldings)
            .topFundHoldingsBody(that?.topFundHoldingsBody)
            .lastUpdatedAt(that?.lastUpdatedAt)
            .topFundHoldingsTitle(that?.topFundHoldingsTitle)
    }
    
}
