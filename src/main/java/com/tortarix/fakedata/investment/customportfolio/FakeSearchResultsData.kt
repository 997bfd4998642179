/*
 * Builds explore-search fixtures. There are five asset results: two ETFs, VTI and VOO, with
 * supportedAsStock false, no icon and no collection pills, and three stocks, TSLA, SPOT and NFLX,
 * with supportedAsStock true and icon URLs. There is also one stock-collection result.
 * FAKE_EXPLORE_SEARCH_RESPONSE mixes asset and collection results in one list.
 * FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEWS wraps the three stock results. Both reuse the same
 * instances, so editing TSLA changes both. The pills on TSLA come from the stockportfolio fake
 * data package.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_COLLECTION_PILL_AUTOMATED_VEHICLES
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_COLLECTION_PILL_TECHNOLOGY_ALL_STARS
import com.tortarix.model.AbstractAssetClassInfo
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AssetClassType
import com.tortarix.model.AssetSearchDetails
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.IconIdentifier

/**
 * exploreAssetId, investmentVehicleId and instrumentId are all 1 here; each asset below keeps its
 * three ids equal, counting up to 5. iconImageUrl is null and the pill list is empty.
 */
@JvmField
val FAKE_EXPLORE_ASSET_SEARCH_RESULT_VTI =
  AbstractSearchResult.ExploreAssetSearchResult.with()
    .exploreAssetId(1L)
    .investmentVehicleId(1)
    .instrumentId(1L)
    .displayName("Vanguard Total Stock Market Index Fund ETF")
    .symbol("VTI")
    .iconImageUrl(null)
    .relatedCollectionPills(listOf())
    .supportedAsStock(false)
    .assetDetails(
      AssetSearchDetails.with()
        .assetClass(AssetClassType.US_STOCKS)
        .assetClassInfo(AbstractAssetClassInfo.FullAssetClassInfo.with()
          .assetClassType("US_STOCKS")
          .displayName("US stocks")
          .description("US stocks description")
          .build())
        .categoryIdentifiers(
          listOf(1, 2)
        )
        .build()
    )
    .build()

/**
 * The category identifiers [1, 5] share 1 with VTI's [1, 2], so a filter on category 1 matches
 * both ETFs.
 */
@JvmField
val FAKE_EXPLORE_ASSET_SEARCH_RESULT_VOO =
  AbstractSearchResult.ExploreAssetSearchResult.with()
    .exploreAssetId(2L)
    .investmentVehicleId(2)
    .instrumentId(2L)
    .displayName("Vanguard 500 Index Fund ETF")
    .symbol("VOO")
    .iconImageUrl(null)
    .relatedCollectionPills(listOf())
    .supportedAsStock(false)
    .assetDetails(
      AssetSearchDetails.with()
        .assetClass(AssetClassType.US_STOCKS)
        .assetClassInfo(AbstractAssetClassInfo.FullAssetClassInfo.with()
          .assetClassType("US_STOCKS")
          .displayName("US stocks")
          .description("US stocks description")
          .build())
        .categoryIdentifiers(
          listOf(1, 5)
        )
        .build()
    )
    .build()

/**
 * The only asset result with non-empty relatedCollectionPills (two pills). Its assetClassInfo
 * displayName is "US Stocks" with a capital S, while the two ETFs use "US stocks".
 */
@JvmField
val FAKE_EXPLORE_ASSET_SEARCH_RESULT_TESLA =
  AbstractSearchResult.ExploreAssetSearchResult.with()
    .exploreAssetId(3L)
    .investmentVehicleId(3)
    .instrumentId(3L)
    .displayName("Tesla")
    .symbol("TSLA")
    .supportedAsStock(true)
    .iconImageUrl("https://images.example/stock-portfolios/icons/TSLA_65x65%402x.png")
    .relatedCollectionPills(
      listOf(
        FAKE_STOCK_COLLECTION_PILL_AUTOMATED_VEHICLES,
        FAKE_STOCK_COLLECTION_PILL_TECHNOLOGY_ALL_STARS
      )
    )
    .assetDetails(
      AssetSearchDetails.with()
        .assetClass(AssetClassType.US_STOCKS)
        .assetClassInfo(AbstractAssetClassInfo.FullAssetClassInfo.with()
          .assetClassType("US_STOCKS")
          .displayName("US Stocks")
          .description("This is Tesla")
          .build())
        .categoryIdentifiers(
          listOf(3)
        )
        .build()
    )
    .build()

/**
 * Same shape as TSLA but with an empty pill list. It is not in FAKE_EXPLORE_SEARCH_RESPONSE and
 * appears only in the overview list.
 */
@JvmField
val FAKE_EXPLORE_ASSET_SEARCH_RESULT_SPOTIFY =
  AbstractSearchResult.ExploreAssetSearchResult.with()
    .exploreAssetId(4L)
    .investmentVehicleId(4)
    .instrumentId(4L)
    .displayName("Spotify")
    .symbol("SPOT")
    .supportedAsStock(true)
    .iconImageUrl("https://images.example/stock-portfolios/icons/SPOT_65x65%402x.png")
    .relatedCollectionPills(listOf())
    .assetDetails(
      AssetSearchDetails.with()
        .assetClass(AssetClassType.US_STOCKS)
        .assetClassInfo(AbstractAssetClassInfo.FullAssetClassInfo.with()
          .assetClassType("US_STOCKS")
          .displayName("US Stocks")
          .description("This is Spotify")
          .build())
        .categoryIdentifiers(
          listOf(3)
        )
        .build()
    )
    .build()

/**
 * Like SPOT, it has no pills and category [3], and it is used only by
 * FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEWS.
 */
@JvmField
val FAKE_EXPLORE_ASSET_SEARCH_RESULT_NETFLIX =
  AbstractSearchResult.ExploreAssetSearchResult.with()
    .exploreAssetId(5L)
    .investmentVehicleId(5)
    .instrumentId(5L)
    .displayName("Netflix")
    .symbol("NFLX")
    .supportedAsStock(true)
    .iconImageUrl("https://images.example/stock-portfolios/icons/NFLX_65x65%402x.png")
    .relatedCollectionPills(listOf())
    .assetDetails(
      AssetSearchDetails.with()
        .assetClass(AssetClassType.US_STOCKS)
        .assetClassInfo(AbstractAssetClassInfo.FullAssetClassInfo.with()
          .assetClassType("US_STOCKS")
          .displayName("US Stocks")
          .description("This is Netflix")
          .build())
        .categoryIdentifiers(
          listOf(3)
        )
        .build()
    )
    .build()

/**
 * The top-level stockIconImageUrls is empty, while the icon identifier carries five URLs.
 * numberOfStocks is 5, which equals that URL count, so code reading icons from the wrong field
 * gets nothing.
 */
@JvmField
val FAKE_STOCK_COLLECTION_SEARCH_RESULT =
  AbstractSearchResult.StockCollectionSearchResult.with()
    .curatedStockCollectionId(1L)
    .displayName("Streaming and Entertainment")
    .stockIconImageUrls(listOf())
    .collectionIconIdentifier(
      IconIdentifier.StockPortfolioIconIdentifier.with()
        .stockIconImageUrls(
          listOf(
            "https://images.example/stock-portfolios/icons/NFLX_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/SBUX_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/AAPL_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/SPOT_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/TSLA_65x65%402x.png"
          ))
        .build()
    )
    .numberOfStocks(5)
    .build()

/**
 * Holds four results in order: the three asset results, then the collection result last. The
 * trailing comma inside listOf is allowed by Kotlin.
 */
@JvmField
val FAKE_EXPLORE_SEARCH_RESPONSE =
  ExploreSearchResponse.with()
    .searchResults(
      listOf(
        FAKE_EXPLORE_ASSET_SEARCH_RESULT_VTI,
        FAKE_EXPLORE_ASSET_SEARCH_RESULT_VOO,
        FAKE_EXPLORE_ASSET_SEARCH_RESULT_TESLA,
        FAKE_STOCK_COLLECTION_SEARCH_RESULT,
      )
    )
    .build()

/**
 * Each overview wraps the same instance used elsewhere in this file, so the TSLA entry here is the
 * same object as the third item in FAKE_EXPLORE_SEARCH_RESPONSE.
 */
@JvmField
val FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEWS = listOf(
  CuratedStockCollectionAssetOverview.with()
    .exploreAssetResult(FAKE_EXPLORE_ASSET_SEARCH_RESULT_TESLA)
    .build(),
  CuratedStockCollectionAssetOverview.with()
    .exploreAssetResult(FAKE_EXPLORE_ASSET_SEARCH_RESULT_SPOTIFY)
    .build(),
  CuratedStockCollectionAssetOverview.with()
    .exploreAssetResult(FAKE_EXPLORE_ASSET_SEARCH_RESULT_NETFLIX)
    .build()
)
