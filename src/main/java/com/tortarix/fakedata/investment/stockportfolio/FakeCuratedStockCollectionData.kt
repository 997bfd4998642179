/*
 * Builds fixed sample data for curated stock collections as top-level values in three tiers. Asset
 * overviews wrap explore search results with a price and an optional reason text. Collections
 * group those overviews with copy, a shared icon identifier and a period label, and sections group
 * collections under a header. The final response wraps two of the sections. Kotlin initializes
 * these top-level properties in the order they are written, so each value must stay below
 * everything it references; moving a collection above the overviews it lists would make it read
 * null while the file's class initializes.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.investment.customportfolio.FAKE_EXPLORE_ASSET_SEARCH_RESULT_NETFLIX
import com.tortarix.fakedata.investment.customportfolio.FAKE_EXPLORE_ASSET_SEARCH_RESULT_SPOTIFY
import com.tortarix.fakedata.investment.customportfolio.FAKE_EXPLORE_ASSET_SEARCH_RESULT_TESLA
import com.tortarix.fakedata.investment.customportfolio.FAKE_EXPLORE_ASSET_SEARCH_RESULT_VTI
import com.tortarix.fakedata.transfer.FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA
import com.tortarix.model.CuratedStockCollection
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.CuratedStockCollectionSection
import com.tortarix.model.CuratedStockCollectionSectionsResponse

import java.math.BigDecimal

@JvmField
val FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA = CuratedStockCollectionAssetOverview.with()
  .exploreAssetResult(FAKE_EXPLORE_ASSET_SEARCH_RESULT_TESLA)
  .price(BigDecimal(100))
  .whyAssetInCollectionDescription("Electric vehicle maker")
  .build()

/**
 * Reused by the streaming, automated vehicles, technology all-stars and longest-name collections
 * below.
 */
val FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_SPOTIFY = CuratedStockCollectionAssetOverview.with()
  .exploreAssetResult(FAKE_EXPLORE_ASSET_SEARCH_RESULT_SPOTIFY)
  .price(BigDecimal(200))
  .whyAssetInCollectionDescription("Music")
  .build()

val FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_NETFLIX = CuratedStockCollectionAssetOverview.with()
  .exploreAssetResult(FAKE_EXPLORE_ASSET_SEARCH_RESULT_NETFLIX)
  .price(BigDecimal(300))
  .whyAssetInCollectionDescription("Streaming")
  .build()

/**
 * Unlike the three overviews above, no whyAssetInCollectionDescription is set, so that field keeps
 * whatever the builder leaves when it is not called.
 */
val FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_VTI = CuratedStockCollectionAssetOverview.with()
  .exploreAssetResult(FAKE_EXPLORE_ASSET_SEARCH_RESULT_VTI)
  .price(BigDecimal(111))
  .build()

/**
 * Collection id 1, with its three overviews in the order Tesla, Spotify, Netflix. Like every
 * collection in this file, it uses FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA as its icon and "last
 * 5 years" as its period label.
 */
@JvmField
val FAKE_CURATED_STOCK_COLLECTION_STREAMING = CuratedStockCollection.with()
  .id(1)
  .title("Streaming and Entertainment")
  .description("With millions stuck at home, streaming services became a lifeline in an otherwise dreary world.")
  .fullDescription(
    "Streaming refers to any media content – live or recorded – delivered to computers and" +
      "mobile devices via the internet and played back in real time. Podcasts, webcasts, movies, TV shows and music" +
      "videos are common forms of streaming content."
  )
  .assetOverviews(
    listOf(
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_SPOTIFY,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_NETFLIX
    )
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

/**
 * Holds two overviews, Tesla then Spotify. The same object is listed in the Popular and
 * four-collection sections and in the related collections of the automated vehicles details value.
 */
@JvmField
val FAKE_CURATED_STOCK_COLLECTION_AUTOMATED_VEHICLES = CuratedStockCollection.with()
  .id(2)
  .title("Automated Vehicles")
  .description("Automated driving was a vision of the future, and the future is now.")
  .fullDescription(
    "Autonomous cars rely on sensors, actuators, complex algorithms, machine learning" +
      "systems, and powerful processors to execute software. Autonomous cars create and maintain a map of their" +
      "surroundings based on a variety of sensors situated in different parts of the vehicle."
  )
  .assetOverviews(
    listOf(
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_SPOTIFY
    )
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

/**
 * Lists the Tesla overview twice, first and last, so the list has four entries drawn from three
 * distinct overview objects. Code that counts rows or keys them by asset sees the repeat.
 */
@JvmField
val FAKE_CURATED_STOCK_COLLECTION_TECHNOLOGY_ALL_STARS: CuratedStockCollection = CuratedStockCollection.with()
  .id(3)
  .title("Technology All-stars")
  .description(
    "From Climate tech to Quantum Computing, here are the technologies spearheading the future."
  )
  .fullDescription(
    "The technology sector is comprised of businesses that sell goods and services in" +
      "electronics, software, computers, artificial intelligence, and other industries related to information technology."
  )
  .assetOverviews(
    listOf(
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_SPOTIFY,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_NETFLIX,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA
    )
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

/**
 * Has the same overview list and fullDescription as the technology collection and the same id 3,
 * so anything that matches collections by id cannot tell the two apart. The title is much longer
 * than the others, and the description ends with an emoji, a character outside the Basic
 * Multilingual Plane that takes two UTF-16 chars in a Kotlin String.
 */
@JvmField
val FAKE_CURATED_STOCK_COLLECTION_LONGEST_NAME: CuratedStockCollection = CuratedStockCollection.with()
  .id(3)
  .title("Warren Buffet's Based Stock Picks Premium Collection")
  .description("Follow along with all of Warren's insider picks such as Roblox and DogeCoin 👀")
  .fullDescription(
    "The technology sector is comprised of businesses that sell goods and services in" +
      "electronics, software, computers, artificial intelligence, and other industries related to information technology."
  )
  .assetOverviews(
    listOf(
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_SPOTIFY,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_NETFLIX,
      FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEW_TESLA
    )
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

/**
 * Collections 4 to 7 never call assetOverviews, so each keeps the builder's unset value for that
 * list; only copy, icon and period are filled.
 */
@JvmField
val FAKE_CURATED_STOCK_COLLECTION_TELECOMMUNICATION: CuratedStockCollection = CuratedStockCollection.with()
  .id(4)
  .title("Telecommunication")
  .description("In an increasingly connected world, these are pioneers of telecom innovations.")
  .fullDescription(
    "The telecommunications sector consists of companies that transmit data in words, voice," +
      "audio, or video across the globe."
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

@JvmField
val FAKE_CURATED_STOCK_COLLECTION_ECOMMERCE: CuratedStockCollection = CuratedStockCollection.with()
  .id(5)
  .title("Ecommerce")
  .description("70% of Americans have shopped online. Here are the trends to watch out for.")
  .fullDescription(
    "Last year, businesses made a significant shift to adopt an omnichannel commerce strategy to reach customers anywhere." +
      " In 2022, businesses will need to invest in refining their digital experiences to meet their customers' expectations " +
      "at every point in their journey, beginning with payments."
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

@JvmField
val FAKE_CURATED_STOCK_COLLECTION_FINANCIAL_INDUSTRY: CuratedStockCollection = CuratedStockCollection.with()
  .id(6)
  .title("Financial Industry")
  .description("Increased financial technology is rapidly transforming the financial sector.")
  .fullDescription(
    "Financial services are the economic services provided by the finance industry," +
      "which encompasses a broad range of businesses."
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

@JvmField
val FAKE_CURATED_STOCK_COLLECTION_HEALTHCARE: CuratedStockCollection = CuratedStockCollection.with()
  .id(7)
  .title("Health Care")
  .description("The US healthcare industry is massive, and is continuing to grow as the population swells.")
  .fullDescription(
    "The healthcare sector consists of businesses that provide medical services, manufacture medical equipment or drugs, provide medical insurance, or otherwise facilitate the provision of healthcare to patients."
  )
  .collectionIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
  .periodRangeDisplayContent("last 5 years")
  .build()

/**
 * Groups the first three collections under the header "Popular"; this is the section that goes
 * into the response at the end of the file.
 */
@JvmField
val FAKE_CURATED_STOCK_SECTION_POPULAR: CuratedStockCollectionSection = CuratedStockCollectionSection.with()
  .header("Popular")
  .curatedStockCollections(
    listOf(
      FAKE_CURATED_STOCK_COLLECTION_STREAMING,
      FAKE_CURATED_STOCK_COLLECTION_AUTOMATED_VEHICLES,
      FAKE_CURATED_STOCK_COLLECTION_TECHNOLOGY_ALL_STARS
    )
  )
  .build()

/**
 * Shares the "Popular" header with the section above but adds the longest-name collection, giving
 * four entries. It is not part of FAKE_CURATED_STOCK_SECTIONS_RESPONSE.
 */
@JvmField
val FAKE_CURATED_STOCK_SECTION_FOUR_COLLECTIONS: CuratedStockCollectionSection = CuratedStockCollectionSection.with()
  .header("Popular")
  .curatedStockCollections(
    listOf(
      FAKE_CURATED_STOCK_COLLECTION_STREAMING,
      FAKE_CURATED_STOCK_COLLECTION_AUTOMATED_VEHICLES,
      FAKE_CURATED_STOCK_COLLECTION_TECHNOLOGY_ALL_STARS,
      FAKE_CURATED_STOCK_COLLECTION_LONGEST_NAME
    )
  )
  .build()

/**
 * A one-entry section holding only the streaming collection.
 */
@JvmField
val FAKE_CURATED_STOCK_SECTION_SINGLE_COLLECTION: CuratedStockCollectionSection = CuratedStockCollectionSection.with()
  .header("Single")
  .curatedStockCollections(
    listOf(FAKE_CURATED_STOCK_COLLECTION_STREAMING)
  )
  .build()

/**
 * Groups the four collections built without asset overviews, ids 4 to 7, in declaration order.
 */
@JvmField
val FAKE_CURATED_STOCK_SECTION_NEWLY_ADDED: CuratedStockCollectionSection = CuratedStockCollectionSection.with()
  .header("Newly added")
  .curatedStockCollections(
    listOf(
      FAKE_CURATED_STOCK_COLLECTION_TELECOMMUNICATION,
      FAKE_CURATED_STOCK_COLLECTION_ECOMMERCE,
      FAKE_CURATED_STOCK_COLLECTION_FINANCIAL_INDUSTRY,
      FAKE_CURATED_STOCK_COLLECTION_HEALTHCARE
    )
  )
  .build()

/**
 * Must stay last because it reads both sections. The response holds Popular and then Newly added,
 * so the four-collection and single sections are reachable only by direct reference.
 */
@JvmField
val FAKE_CURATED_STOCK_SECTIONS_RESPONSE: CuratedStockCollectionSectionsResponse = CuratedStockCollectionSectionsResponse.with()
  .curatedStockCollectionSections(
    listOf(
      FAKE_CURATED_STOCK_SECTION_POPULAR,
      FAKE_CURATED_STOCK_SECTION_NEWLY_ADDED
    )
  )
  .build()
