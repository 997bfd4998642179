/*
 * Holds a header string and a list of TrendingAssetAndCollections entries, mapped to and from JSON
 * by Jackson property names. Changes go through the mutable Builder: copyToBuilder or with(that)
 * fill it with existing values, the setters chain, and build checks the fields before it creates a
 * new response.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class TrendingAssetsAndCollectionsResponse(
    @JsonProperty("header")
    val header: String,
    @JsonProperty("trendingAssetsAndCollections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val trendingAssetsAndCollections: List<TrendingAssetAndCollections> = mutableListOf()
) {
    fun copyToBuilder(): Builder {
        return Builder()
            .header(header)
            .trendingAssetsAndCollections(trendingAssetsAndCollections)
    }

    class Builder {
        private var header: String? = null

        /**
         * Starts as an empty list, so add calls work without first calling the setter. Passing
         * null to the setter replaces it with null.
         */
        private var trendingAssetsAndCollections: MutableList<TrendingAssetAndCollections>? = mutableListOf()

        fun header(header: String?): Builder = apply {
            this.header = header
        }

        fun trendingAssetsAndCollections(trendingAssetsAndCollections: List<TrendingAssetAndCollections>?): Builder = apply {
            // toMutableList makes a new list, so later adds never change the caller's list or the
            // list of the response it came from. A null argument stays null.
            this.trendingAssetsAndCollections = trendingAssetsAndCollections?.toMutableList()
        }

        fun addTrendingAssetsAndCollections(vararg trendingAssetsAndCollections: TrendingAssetAndCollections): Builder = apply {
            // Does nothing once the list has been set to null, and validate then rejects that
            // null.
            this.trendingAssetsAndCollections?.addAll(trendingAssetsAndCollections.toList())
        }

        private fun validate() {
            // require throws IllegalArgumentException. A builder from with(null) fails here until
            // both the header and the list are set.
            require(header != null) { "TrendingAssetsAndCollectionsResponse: Required property header is null" }
            require(trendingAssetsAndCollections != null) { "TrendingAssetsAndCollectionsResponse: Required property trendingAssetsAndCollections is null" }
        }

        fun build(): TrendingAssetsAndCollectionsResponse {
            validate()
            return TrendingAssetsAndCollectionsResponse(header!!, trendingAssetsAndCollections!!)
        }

        fun buildForTesting(): TrendingAssetsAndCollectionsResponse {
            validate()
            return TrendingAssetsAndCollectionsResponse(header!!, trendingAssetsAndCollections!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: TrendingAssetsAndCollectionsResponse?): Builder = Builder()
            .header(that?.header)
            .trendingAssetsAndCollections(that?.trendingAssetsAndCollections)
    }
}
