/*
 * Builds a fake trending response under the header "Trending this week" with two entries. Each
 * entry pairs an asset overview with a curated stock section. No import names those four
 * constants, so they must be declared in this same package.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.model.TrendingAssetAndCollections
import com.tortarix.model.TrendingAssetsAndCollectionsResponse

@JvmField
val FAKE_TRENDING_ASSET_AND_COLLECTIONS_RESPONSE: TrendingAssetsAndCollectionsResponse =
    TrendingAssetsAndCollectionsResponse
        .with()
        .header("Trending this week")
        .trendingAssetsAndCollections(
            listOf(
                TrendingAssetAndCollections.with()
                    .assetOverview(FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA)
                    .curatedStockCollectionSection(FAKE_CURATED_STOCK_SECTION_POPULAR)
                    .build(),
                TrendingAssetAndCollections.with()
                    .assetOverview(FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_SPOTIFY)
                    .curatedStockCollectionSection(FAKE_CURATED_STOCK_SECTION_NEWLY_ADDED)
                    .build()
            )
        )
        .build()
