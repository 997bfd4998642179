/*
 * Builds fixed curated stock collection pills and one response that lists them, all as static fake
 * data. Each pill sets an empty top-level icon URL list and puts its icon URLs in a nested stock
 * portfolio icon identifier, so code reading the pill's own list gets an empty result. The
 * response holds the four pill objects by reference, in a fixed order of eleven entries that
 * includes repeats. Top-level vals initialise in declaration order within a file, so the pills
 * must stay declared above the response that uses them.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.model.CuratedStockCollectionPillsResponse
import com.tortarix.model.IconIdentifier

@JvmField
val FAKE_STOCK_COLLECTION_PILL_STREAMING: CuratedStockCollectionPill =
  CuratedStockCollectionPill.with()
    .curatedStockCollectionId(1L)
    .title("Streaming and Entertainment")
    .stockIconImageUrls(emptyList())
    .collectionIconIdentifier(
      IconIdentifier.StockPortfolioIconIdentifier.with()
        .stockIconImageUrls(
          listOf(
            "https://images.example/stock-portfolios/icons/NFLX_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/SBUX_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/AAPL_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/SPOT_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/TSLA_65x65%402x.png"
          )
        )
        .build()
    )
    .build()

/**
 * Collection id 2, with three icon URLs: the last three of the first pill's URLs, in the same
 * order.
 */
@JvmField
val FAKE_STOCK_COLLECTION_PILL_AUTOMATED_VEHICLES: CuratedStockCollectionPill =
  CuratedStockCollectionPill.with()
    .curatedStockCollectionId(2L)
    .title("Automated Vehicles")
    .stockIconImageUrls(emptyList())
    .collectionIconIdentifier(
      IconIdentifier.StockPortfolioIconIdentifier.with()
        .stockIconImageUrls(
          listOf(
            "https://images.example/stock-portfolios/icons/AAPL_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/SPOT_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/TSLA_65x65%402x.png"
          )
        )
        .build()
    )
    .build()

/**
 * Collection id 3, with three URLs that also appear in other pills but in its own order.
 */
@JvmField
val FAKE_STOCK_COLLECTION_PILL_TECHNOLOGY_ALL_STARS: CuratedStockCollectionPill =
  CuratedStockCollectionPill.with()
    .curatedStockCollectionId(3L)
    .title("Technology All-stars")
    .stockIconImageUrls(emptyList())
    .collectionIconIdentifier(
      IconIdentifier.StockPortfolioIconIdentifier.with()
        .stockIconImageUrls(
          listOf(
            "https://images.example/stock-portfolios/icons/TSLA_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/SPOT_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/NFLX_65x65%402x.png"
          )
        )
        .build()
    )
    .build()

/**
 * Collection id 4, the last distinct pill, with three URLs that again reuse the shared icon paths
 * in a different order.
 */
@JvmField
val FAKE_STOCK_COLLECTION_PILL_TELECOMMUNICATION: CuratedStockCollectionPill =
  CuratedStockCollectionPill.with()
    .curatedStockCollectionId(4L)
    .title("Telecommunication")
    .stockIconImageUrls(emptyList())
    .collectionIconIdentifier(
      IconIdentifier.StockPortfolioIconIdentifier.with()
        .stockIconImageUrls(
          listOf(
            "https://images.example/stock-portfolios/icons/SPOT_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/NFLX_65x65%402x.png",
            "https://images.example/stock-portfolios/icons/TSLA_65x65%402x.png"
          )
        )
        .build()
    )
    .build()

/**
 * Eleven entries drawn from four distinct pills. Streaming appears at positions 1 and 5, automated
 * vehicles at 2, 7 and 10, technology at 3, 6 and 9, and telecommunication at 4, 8 and 11. Repeats
 * are the same instances, so any code that keys by collection id sees ids 1 to 4 recur, and the
 * list size of 11 differs from the 4 distinct ids.
 */
@JvmField
val FAKE_STOCK_COLLECTION_PILL_RESPONSE: CuratedStockCollectionPillsResponse =
  CuratedStockCollectionPillsResponse.with()
    .stockCollectionPills(
      listOf(
        FAKE_STOCK_COLLECTION_PILL_STREAMING,
        FAKE_STOCK_COLLECTION_PILL_AUTOMATED_VEHICLES,
        FAKE_STOCK_COLLECTION_PILL_TECHNOLOGY_ALL_STARS,
        FAKE_STOCK_COLLECTION_PILL_TELECOMMUNICATION,
        FAKE_STOCK_COLLECTION_PILL_STREAMING,
        FAKE_STOCK_COLLECTION_PILL_TECHNOLOGY_ALL_STARS,
        FAKE_STOCK_COLLECTION_PILL_AUTOMATED_VEHICLES,
        FAKE_STOCK_COLLECTION_PILL_TELECOMMUNICATION,
        FAKE_STOCK_COLLECTION_PILL_TECHNOLOGY_ALL_STARS,
        FAKE_STOCK_COLLECTION_PILL_AUTOMATED_VEHICLES,
        FAKE_STOCK_COLLECTION_PILL_TELECOMMUNICATION
      )
    )
    .build()
