/*
 * Combines a curated stock collection asset overview with a curated stock collection section, both
 * required, read from JSON by Jackson or assembled through the nested Builder. Setters accept
 * null, and build calls validate before constructing. copyToBuilder reuses with(that) to seed a
 * Builder from an instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

/** Model class for the TrendingAssetAndCollections type */
@JsonClassDescription("")
data class TrendingAssetAndCollections(
    @JsonProperty("assetOverview")
    val assetOverview: CuratedStockCollectionAssetOverview,
    @JsonProperty("curatedStockCollectionSection")
    val curatedStockCollectionSection: CuratedStockCollectionSection,
) {
    class Builder {
        private var assetOverview: CuratedStockCollectionAssetOverview? = null
        private var curatedStockCollectionSection: CuratedStockCollectionSection? = null

        fun assetOverview(assetOverview: CuratedStockCollectionAssetOverview?) =
            apply { this.assetOverview = assetOverview }
        fun curatedStockCollectionSection(curatedStockCollectionSection: CuratedStockCollectionSection?) =
            apply { this.curatedStockCollectionSection = curatedStockCollectionSection }
        /**
         * Checks run in declaration order, so when both fields are missing the exception names
         * only assetOverview; requireNotNull throws IllegalArgumentException.
         */
        private fun validate() {
            requireNotNull(assetOverview) { "TrendingAssetAndCollections: Required property assetOverview is null" }
            requireNotNull(curatedStockCollectionSection) { "TrendingAssetAndCollections: Required property curatedStockCollectionSection is null" }
        }
        fun build(): TrendingAssetAndCollections {
            validate()
            // checkNotNull cannot fail here after validate; it only narrows the nullable fields to
            // the constructor's non-null types.
            return TrendingAssetAndCollections(
                checkNotNull(assetOverview),
                checkNotNull(curatedStockCollectionSection),
            )
        }
        /**
         * Runs the same checks as build, so it also throws when a field is missing.
         */
        fun buildForTesting(): TrendingAssetAndCollections { return build() }
    }
    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
        @JvmStatic fun with() = Builder()
        @JvmStatic fun with(that: TrendingAssetAndCollections?) = Builder()
            .assetOverview(that?.assetOverview)
            .curatedStockCollectionSection(that?.curatedStockCollectionSection)
    }
}
