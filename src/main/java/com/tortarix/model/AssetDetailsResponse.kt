/*
 * Holds the response for an asset's details: a direct-indexing flag, the asset shown and an
 * optional alternative, bound from JSON through the annotated constructor parameters. Builder
 * collects the fields as nullables, and build checks the two required ones before constructing;
 * copyToBuilder and with(that) seed a builder from an existing response so single fields can be
 * changed.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AssetDetailsResponse(
    @param:JsonProperty("isDirectIndexing") val isDirectIndexing: Boolean,
    @param:JsonProperty("displayedAsset") val displayedAsset: AssetDetails,
    @param:JsonProperty("alternativeAsset") val alternativeAsset: AssetDetails? = null
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var isDirectIndexing: Boolean? = null
        private var displayedAsset: AssetDetails? = null
        private var alternativeAsset: AssetDetails? = null

        fun isDirectIndexing(isDirectIndexing: Boolean?): Builder {
            this.isDirectIndexing = isDirectIndexing
            return this
        }

        fun displayedAsset(displayedAsset: AssetDetails?): Builder {
            this.displayedAsset = displayedAsset
            return this
        }

        fun alternativeAsset(alternativeAsset: AssetDetails?): Builder {
            this.alternativeAsset = alternativeAsset
            return this
        }

        /**
         * Checks run in order, so with(null).build() fails on isDirectIndexing first with an
         * IllegalArgumentException carrying that message; alternativeAsset is never checked and
         * may stay null.
         */
        private fun validate() {
            require(isDirectIndexing != null) { "AssetDetailsResponse: Required property isDirectIndexing is null" }
            require(displayedAsset != null) { "AssetDetailsResponse: Required property displayedAsset is null" }
        }

        fun build(): AssetDetailsResponse {
            validate()
            return AssetDetailsResponse(
                isDirectIndexing!!,
                displayedAsset!!,
                alternativeAsset
            )
        }

        /**
         * Applies the same validation and construction as build.
         */
        fun buildForTesting(): AssetDetailsResponse {
            validate()
            return AssetDetailsResponse(
                isDirectIndexing!!,
                displayedAsset!!,
                alternativeAsset
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: AssetDetailsResponse?): Builder {
            return Builder()
                .isDirectIndexing(that?.isDirectIndexing)
                .displayedAsset(that?.displayedAsset)
                .alternativeAsset(that?.alternativeAsset)
        }
    }
}
