/*
 * Holds one asset entry of a curated stock collection: a required search result plus an optional
 * price and description, each mapped to a JSON field by Jackson annotations. Code outside this
 * module can't call the internal constructor, so it goes through the Builder: start from with() or
 * copyToBuilder(), chain the setters, then call build().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

@JsonClassDescription("")
public data class CuratedStockCollectionAssetOverview
internal constructor(
        @JsonProperty("exploreAssetResult")
        public val exploreAssetResult: AbstractSearchResult.ExploreAssetSearchResult,
        @JsonProperty("price")
        public val price: BigDecimal? = null,
        @JsonProperty("whyAssetInCollectionDescription")
        public val whyAssetInCollectionDescription: String? = null
) {

    // Returns a new builder pre-filled from this instance; changing it and building gives a new
    // object and leaves this one unchanged.
    public fun copyToBuilder(): Builder = with(this)

    public class Builder internal constructor() {

        private var exploreAssetResult: AbstractSearchResult.ExploreAssetSearchResult? = null

        private var price: BigDecimal? = null

        private var whyAssetInCollectionDescription: String? = null

        public fun exploreAssetResult(exploreAssetResult: AbstractSearchResult.ExploreAssetSearchResult?): Builder =
                apply { this.exploreAssetResult = exploreAssetResult }

        public fun price(price: BigDecimal?): Builder = apply { this.price = price }

        public fun whyAssetInCollectionDescription(whyAssetInCollectionDescription: String?): Builder =
                apply { this.whyAssetInCollectionDescription = whyAssetInCollectionDescription }

        // Throws IllegalArgumentException when exploreAssetResult was never set or was set to
        // null, so the !! in both build methods cannot fail.
        private fun validate() {
            require(exploreAssetResult != null) {
                "CuratedStockCollectionAssetOverview: Required property exploreAssetResult is null"
            }
        }

        public fun build(): CuratedStockCollectionAssetOverview {
            validate()

            return CuratedStockCollectionAssetOverview(
                    exploreAssetResult = exploreAssetResult!!,
                    price = price,
                    whyAssetInCollectionDescription = whyAssetInCollectionDescription
            )
        }

        // Runs the same check and construction as build().
        public fun buildForTesting(): CuratedStockCollectionAssetOverview {
            validate()

            return CuratedStockCollectionAssetOverview(
                    exploreAssetResult = exploreAssetResult!!,
                    price = price,
                    whyAssetInCollectionDescription = whyAssetInCollectionDescription
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Copies each field from that; passing null gives an empty builder, which fails validate()
         * on build until exploreAssetResult is set.
         */
        @JvmStatic
        public fun with(that: CuratedStockCollectionAssetOverview?): Builder =
                with()
                        .exploreAssetResult(that?.exploreAssetResult)
                        .price(that?.price)
                        .whyAssetInCollectionDescription(that?.whyAssetInCollectionDescription)
    }
}
