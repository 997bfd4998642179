/*
 * Assembles one sample details payload for the automated vehicles collection. It layers a
 * collection header, more-details copy, grouped info rows, asset overviews and related collections
 * into a single CuratedStockCollectionDetails. It reads collection values from the same package
 * without imports, so first access here triggers initialization of the class that holds them.
 * Section copy is given twice: as plain header and description strings, and as CopyItem forms. In
 * the CopyItem forms, each [[name]] placeholder in a paragraph's content has a matching key in
 * that paragraph's inlineItems map.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.investment.customportfolio.FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEWS
import com.tortarix.model.AbstractInfoSection
import com.tortarix.model.CopyItem
import com.tortarix.model.CuratedStockCollection
import com.tortarix.model.CuratedStockCollectionDetails
import com.tortarix.model.CuratedStockCollectionSection
import com.tortarix.model.IconIdentifier
import com.tortarix.model.InfoRow
import com.tortarix.model.InlineItem
import com.tortarix.model.MoreDetailsSection

import org.joda.time.LocalDate

/**
 * Builds a separate collection with id 2 and the automated vehicles title. Unlike the data-file
 * collection, it sets lastUpdated, gives fullDescription as one literal and uses its own icon
 * identifier with three image URLs. totalStocksCount is fixed at 15 and is not derived from the
 * assetOverviews list. The info sections for details, fees and stats hold 2, 2 and 5 rows of
 * preformatted strings. "\$181.67" escapes the dollar sign, while "$1.08T" needs no escape because
 * a digit cannot start a template name. The related section and the pills both list streaming,
 * automated vehicles and technology all-stars, in that order.
 */
val FAKE_CURATED_STOCK_COLLECTION_AUTOMATED_VEHICLES_DETAILS: CuratedStockCollectionDetails = CuratedStockCollectionDetails.with()
  .curatedStockCollection(
    CuratedStockCollection.with()
      .lastUpdated(LocalDate(2020, 3, 15))
      .id(2)
      .title("Automated Vehicles")
      .description("Automated driving was a vision of the future, and the future is now.")
      .fullDescription(
        "Autonomous cars rely on sensors, actuators, complex algorithms, machine learning systems, and powerful processors to execute software. Autonomous cars create and maintain a map of their surroundings based on a variety of sensors situated in different parts of the vehicle."
      )
      .collectionIconIdentifier(
        IconIdentifier.StockPortfolioIconIdentifier.with()
          .stockIconImageUrls(
            listOf(
              "https://cdn.acme.example/images/stock-portfolios/icons/AAPL_65x65%402x.png",
              "https://cdn.acme.example/images/stock-portfolios/icons/NFLX_65x65%402x.png",
              "https://cdn.acme.example/images/stock-portfolios/icons/SBUX_65x65%402x.png"
            )
          )
          .build()
      )
      .periodRangeDisplayContent("last 5 years")
      .build()
  )
  .totalStocksCount(15)
  .moreDetailsTitle(
    CopyItem.CopyItemHeader.with()
      .content("More about this collection")
      .build()
  )
  .moreDetailsHeader("More about this collection")
  .moreDetailsSections(
    listOf(
      MoreDetailsSection.with()
        .header("Construction method")
        .description(
          "This collection was assembled by Acme Advisors, and last updated Jun 16, 2022. Data used to create this collection is relevant to the date it was created, and may have changed since. The stocks sourced are limited by the number of stocks that Acme Advisors supports."
        )
        .sectionHeader(
          CopyItem.CopyItemHeader.with()
            .content("Construction method")
            .build()
        )
        .sectionDescription(
          CopyItem.CopyItemParagraph.with()
            .content(
              "This collection was assembled by Acme Advisors, and last updated Jun 16, 2022. Data used to create this collection is relevant to the date it was created, and may have changed since. The stocks sourced are limited by the number of stocks that Acme Advisors supports. [[link]]"
            )
            .inlineItems(
              mapOf(
                "link" to InlineItem.InlineItemAcknowledgmentHyperlink.with()
                  .text("Click this link")
                  .url("https://www.acme.example/blog/invest-despite-volatility-2-2/")
                  .acknowledgment(null)
                  .build()
              )
            )
            .build()
        )
        .build(),
      MoreDetailsSection.with()
        .header("About the collection")
        .description(
          "This collection was assembled by Acme Advisors, and last updated Jun 16, 2022. Data used to create this collection is relevant to the date it was created, and may have changed since. The stocks sourced are limited by the number of stocks that Acme Advisors supports."
        )
        .sectionHeader(
          CopyItem.CopyItemHeader.with()
            .content("About the collection")
            .build()
        )
        .sectionDescription(
          CopyItem.CopyItemParagraph.with()
            .content(
              "This collection was assembled by Acme Advisors, and last updated Jun 16, 2022. Data used to create this collection is relevant to the date it was created, and may have changed since. The stocks sourced are [[link2]] limited by the number of stocks that Acme Advisors supports."
            )
            .inlineItems(
              mapOf(
                "link2" to InlineItem.InlineItemAcknowledgmentHyperlink.with()
                  .text("This is link 2")
                  .url("https://www.acme.example/blog/invest-despite-volatility-2-2/")
                  .acknowledgment(null)
                  .build()
              )
            )
            .build()
        )
        .build()
    )
  )
  .infoSections(
    listOf(
      AbstractInfoSection.DetailsInfoSection.with()
        .header("Stock Collection Details")
        .infoRows(
          listOf(
            InfoRow.with()
              .title("Risk level")
              .value("High")
              .description(
                "This is based on the volatility (the size and frequency of price fluctuations) of this portfolio’s investments. Typically, a more volatile portfolio has a greater potential for gains or losses."
              )
              .build(),
            InfoRow.with()
              .title("Sector concentration")
              .value("Healthcare")
              .description(
                "While this portfolio contains investments from multiple sectors, it has the largest concentration in one sector. So, we recommend you use it as a part of a more diversified investment strategy."
              )
              .build()
          )
        )
        .build(),
      AbstractInfoSection.FeesInfoSection.with()
        .header("Fees")
        .infoRows(
          listOf(
            InfoRow.with()
              .title("Management fee")
              .value("None")
              .description("You manage this portfolio, so there is no management fee.")
              .build(),
            InfoRow.with()
              .title("Trading fee")
              .value("None")
              .description("We offer commission-free trading for all investments.")
              .build()
          )
        )
        .build(),
      AbstractInfoSection.StatsInfoSection.with()
        .header("Stats")
        .infoRows(
          listOf(
            InfoRow.with()
              .title("52-week high")
              .value("\$181.67")
              .description("The highest share price in the past year.")
              .build(),
            InfoRow.with()
              .title("52-week low")
              .value("\$109.49")
              .description("The lowest share price in the past year.")
              .build(),
            InfoRow.with()
              .title("Dividend yield")
              .value("1.36%")
              .description("The average percentage of dividends paid relative to the share price over the past year.")
              .build(),
            InfoRow.with()
              .title("Net assets")
              .value("$1.08T")
              .description("The total value of all assets held by the fund.")
              .build(),
            InfoRow.with()
              .title("Net volume")
              .value("3,095,879")
              .description("The average trading volume over the past 90 days of all investments in this portfolio.")
              .build()
          )
        )
        .build()
    )
  )
  .disclosure("Product and company names are trademarks of their holders.")
  .assetOverviews(FAKE_CURATED_STOCK_COLLECTION_ASSET_OVERVIEWS)
  .relatedCollectionsSection(
    CuratedStockCollectionSection.with()
      .header("Related portfolios")
      .curatedStockCollections(
        listOf(
          FAKE_CURATED_STOCK_COLLECTION_STREAMING,
          FAKE_CURATED_STOCK_COLLECTION_AUTOMATED_VEHICLES,
          FAKE_CURATED_STOCK_COLLECTION_TECHNOLOGY_ALL_STARS
        )
      )
      .build()
  )
  .relatedCollectionsPills(
    listOf(
      FAKE_STOCK_COLLECTION_PILL_STREAMING,
      FAKE_STOCK_COLLECTION_PILL_AUTOMATED_VEHICLES,
      FAKE_STOCK_COLLECTION_PILL_TECHNOLOGY_ALL_STARS
    )
  )
  .build()
