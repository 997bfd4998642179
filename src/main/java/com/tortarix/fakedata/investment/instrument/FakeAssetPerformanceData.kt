/*
 * Supplies sample instrument data: several asset detail records, the response objects that bundle
 * them, and a generator for daily performance points. The generator builds a date-ordered list
 * around a listing date. It gives flat zero-return points up to and including that date, then
 * points with rising price and return plus random noise. The detail records are shared by
 * reference between the GetAssetDetailsResponse and AssetDetailsResponse variants, so editing one
 * record changes both of the responses that use it. FAKE_ASSET_PERFORMANCE_RESPONSE calls the
 * generator once at initialization, so its random values stay fixed for the life of the process
 * but differ from one run to the next.
 */
package com.tortarix.fakedata.investment.instrument

import com.tortarix.model.AbstractAssetClassInfo.BaseAssetClassInfo
import com.tortarix.model.AssetClassType.RISK_PARITY
import com.tortarix.model.AssetClassType.US_STOCKS
import com.tortarix.model.AssetDetails
import com.tortarix.model.AssetDetailsResponse
import com.tortarix.model.AssetPerformanceDataPoint
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.GetAssetPerformanceResponse

import java.math.BigDecimal

import kotlin.random.Random

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * The generator sits in a companion object, so callers invoke it on the class name without
 * creating an instance.
 */
class FakeAssetPerformanceData {
  companion object {
    /**
     * Returns daysBeforeListing + 1 pre-listing points followed by daysAfterListing post-listing
     * points, oldest first. For example, with 2 and 3 the result has six points, at offsets -2,
     * -1, 0, +1, +2 and +3 days from listDate. A daysAfterListing of 0 or less gives an empty
     * range 1..n, so no points are added after the listing date.
     */
    fun generateFakePerformanceData(
      daysBeforeListing: Int,
      listDate: LocalDate,
      daysAfterListing: Int,
    ): List<AssetPerformanceDataPoint> {
      // The list is mutable because each pre-listing point is inserted at index 0. Since the loop
      // walks backward from listDate, these front insertions leave the points in ascending date
      // order.
      val performanceDataPoints = mutableListOf<AssetPerformanceDataPoint>()
      // Each pre-listing point has a zero return and a null price. If daysBeforeListing is
      // negative, no pre-listing points are made, not even one for listDate itself.
      if (daysBeforeListing >= 0) {
        (0..daysBeforeListing).forEach { i ->
          performanceDataPoints.add(
            0,
            AssetPerformanceDataPoint.with()
              .timestamp(listDate.minusDays(i))
              .returnPercentage(BigDecimal.ZERO)
              .price(null)
              .build()
          )
        }
      }
      (1..daysAfterListing).forEach { i ->
        performanceDataPoints.add(
          AssetPerformanceDataPoint.with()
            .timestamp(listDate.plusDays(i))
            .returnPercentage(BigDecimal(i / 1000.0 + Random.nextDouble(0.03)))
            .price((3 * i).toBigDecimal())
            .build()
        )
      }
      // Each post-listing day i is appended with return i/1000 plus a random value in [0, 0.03)
      // and price 3*i. For example, day 10 gets a return between 0.01 and 0.04 and a price of 30.
      // BigDecimal(Double) keeps the full binary expansion of the sum, so the return values carry
      // long decimal tails.
      return performanceDataPoints
    }
  }
}

/**
 * This record is the primary in FAKE_GET_ASSET_DETAIL_RESPONSE and the displayed asset in
 * FAKE_ASSET_DETAIL_RESPONSE. It sets instrumentId, exploreAssetId and marketCap, which the
 * direct-indexing record leaves out.
 */
val VTI_ASSET_DETAIL: AssetDetails =
  AssetDetails.with()
    .symbol("VTI")
    .assetClass(US_STOCKS)
    .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
    .displayName("Vanguard Total Stock Market ETF")
    .price(143.92.toBigDecimal())
    .priceDescription("The closing price on March 1.")
    .riskRating("Average")
    .expenseRatio(0.03.toBigDecimal())
    .price52WeekHigh(181.67.toBigDecimal())
    .price52WeekLow(109.49.toBigDecimal())
    .dividendYield(1.36.toBigDecimal())
    .netAssets("$1.08T")
    .volume(3095879L)
    .description("VTI aims to track the performance of the CRSP US Total Market Index, which includes nearly all of " +
      "the investable US stock market, from large-cap to micro-cap. Investments in US stocks are appropriate for investors seeking long-term growth, " +
      "and bear equity market risk - the chance that stock prices overall will decline.")
    .assetDetailsUrlDisplayText("View prospectus")
    .assetDetailsUrl("https://support.example/hc/en-us/articles/360000117883")
    .supportedAsStock(true)
    .instrumentId(123L)
    .exploreAssetId(123L)
    .marketCap("$14.56B")
    .priceToEarningsRatio(BigDecimal(20))
    .build()

/**
 * The direct-indexing record has no symbol, price, price range or instrumentId, and its
 * exploreAssetId is 0. Its white-paper link text and URL are chained on a single line.
 */
val DI_ASSET_DETAIL: AssetDetails =
  AssetDetails.with()
    .assetClass(US_STOCKS)
    .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
    .displayName("US Direct Indexing")
    .riskRating("Average")
    .description("US Direct Indexing is a strategy that includes up to 500 stocks from the S&P 500 Index, as well as a completion ETF of smaller companies. " +
      "This maximizes the efficiency of tax-loss harvesting by capturing individual losses within the S&P 500.")
    .assetDetailsUrlDisplayText("View white paper").assetDetailsUrl("https://research.example/whitepapers/investment-methodology/")
    .supportedAsStock(true)
    .exploreAssetId(0L)
    .priceToEarningsRatio(BigDecimal(20))
    .build()

/**
 * This record repeats the price, range, yield, volume and net-asset figures of the first record
 * under its own symbol, and its exploreAssetId is 0. Both risk-parity responses use it as their
 * only asset.
 */
val RP_ASSET_DETAIL: AssetDetails =
  AssetDetails.with()
    .symbol("WFRPX")
    .assetClass(RISK_PARITY)
    .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
    .displayName("Example Risk Parity Fund")
    .price(143.92.toBigDecimal())
    .priceDescription("The closing price on March 1.")
    .riskRating("Average")
    .expenseRatio(0.03.toBigDecimal())
    .price52WeekHigh(181.67.toBigDecimal())
    .price52WeekLow(109.49.toBigDecimal())
    .dividendYield(1.36.toBigDecimal())
    .netAssets("$1.08T")
    .volume(3095879L)
    .description("Risk Parity is a methodology to allocate capital across multiple asset classes, " +
      "much like Modern Portfolio Theory (MPT), also known as mean-variance optimization.")
    .assetDetailsUrlDisplayText("View prospectus")
    .assetDetailsUrl("https://support.example/hc/en-us/articles/360000117883")
    .supportedAsStock(true)
    .exploreAssetId(0L)
    .priceToEarningsRatio(BigDecimal(20))
    .build()

/**
 * This record is paired with the first record as the secondary or alternative asset. It sets
 * exploreAssetId 123 but leaves instrumentId and marketCap unset.
 */
val SCHB_ASSET_DETAIL: AssetDetails =
  AssetDetails.with()
    .symbol("SCHB")
    .assetClass(US_STOCKS)
    .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
    .displayName("Schwab US Broad Market ETF")
    .price(143.92.toBigDecimal())
    .priceDescription("The closing price on March 1.")
    .riskRating("Average")
    .expenseRatio(0.0003.toBigDecimal())
    .price52WeekHigh(181.67.toBigDecimal())
    .price52WeekLow(109.49.toBigDecimal())
    .dividendYield(0.0136.toBigDecimal())
    .netAssets("$1.08T")
    .volume(3095879L)
    .description("VTI aims to track the performance of the CRSP US Total Market Index, which includes nearly all of " +
      "the investable US stock market, from large-cap to micro-cap. Investments in US stocks are appropriate for investors seeking long-term growth, " +
      "and bear equity market risk - the chance that stock prices overall will decline.")
    .assetDetailsUrlDisplayText("View prospectus")
    .assetDetailsUrl("https://support.example/hc/en-us/articles/360000117883")
    .supportedAsStock(true)
    .exploreAssetId(123L)
    .priceToEarningsRatio(BigDecimal(20))
    .build()

/**
 * This response shows the primary and secondary pair in the GetAssetDetailsResponse shape, with
 * isDirectIndexing false and the market flagged open.
 */
val FAKE_GET_ASSET_DETAIL_RESPONSE: GetAssetDetailsResponse =
  GetAssetDetailsResponse.with()
    .isDirectIndexing(false)
    .isMarketOpen(true)
    .primary(VTI_ASSET_DETAIL)
    .secondary(SCHB_ASSET_DETAIL)
    .build()

/**
 * With isDirectIndexing true, this response carries only a primary asset and no secondary.
 */
val FAKE_GET_ASSET_DETAIL_DI_RESPONSE: GetAssetDetailsResponse =
  GetAssetDetailsResponse.with()
    .isDirectIndexing(true)
    .isMarketOpen(true)
    .primary(DI_ASSET_DETAIL)
    .build()

/**
 * This risk-parity variant has a primary asset only, with isDirectIndexing false.
 */
val FAKE_GET_ASSET_DETAIL_RP_RESPONSE: GetAssetDetailsResponse =
  GetAssetDetailsResponse.with()
    .isDirectIndexing(false)
    .isMarketOpen(true)
    .primary(RP_ASSET_DETAIL)
    .build()

/**
 * This response holds the same pair as the first GetAssetDetailsResponse, but in the
 * AssetDetailsResponse shape, which uses displayedAsset and alternativeAsset and has no
 * market-open flag.
 */
val FAKE_ASSET_DETAIL_RESPONSE: AssetDetailsResponse =
  AssetDetailsResponse.with()
    .isDirectIndexing(false)
    .displayedAsset(VTI_ASSET_DETAIL)
    .alternativeAsset(SCHB_ASSET_DETAIL)
    .build()

/**
 * This direct-indexing variant of AssetDetailsResponse has no alternative asset.
 */
val FAKE_ASSET_DETAIL_DI_RESPONSE: AssetDetailsResponse =
  AssetDetailsResponse.with()
    .isDirectIndexing(true)
    .displayedAsset(DI_ASSET_DETAIL)
    .build()

/**
 * This risk-parity variant of AssetDetailsResponse has no alternative asset.
 */
val FAKE_ASSET_DETAIL_RP_RESPONSE: AssetDetailsResponse =
  AssetDetailsResponse.with()
    .isDirectIndexing(false)
    .displayedAsset(RP_ASSET_DETAIL)
    .build()

/**
 * With 100 days on each side, the generated list holds 101 zero-return points plus 100
 * post-listing points, 201 in all. dateOfFirstAvailableData equals listDate, which is the last
 * flat point, not the earliest timestamp in the list.
 */
val FAKE_ASSET_PERFORMANCE_RESPONSE: GetAssetPerformanceResponse =
  GetAssetPerformanceResponse.with()
    .performanceDataPoints(
      FakeAssetPerformanceData.generateFakePerformanceData(
        daysBeforeListing = 100,
        listDate = LocalDate(2020, 1, 1),
        daysAfterListing = 100
      )
    )
    .dateOfFirstAvailableData(LocalDate(2020, 1, 1))
    .build()

/**
 * This is the only detail record here that sets priceUpdatedTimestamp, which is built in UTC. It
 * also has its own instrumentId and exploreAssetId of 3 and a price-to-earnings ratio of 50.
 */
val TSLA_ASSET_DETAIL: AssetDetails =
  AssetDetails.with()
    .symbol("TSLA")
    .assetClass(US_STOCKS)
    .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
    .displayName("Tesla")
    .price(123.45.toBigDecimal())
    .priceUpdatedTimestamp(DateTime(2022, 9, 15, 4, 15, 24, DateTimeZone.UTC))
    .priceDescription("The closing price on March 1.")
    .riskRating("Average")
    .expenseRatio(0.03.toBigDecimal())
    .price52WeekHigh(181.67.toBigDecimal())
    .price52WeekLow(109.49.toBigDecimal())
    .dividendYield(1.36.toBigDecimal())
    .netAssets("$1.08T")
    .volume(3095879L)
    .description("Tesla Description")
    .assetDetailsUrlDisplayText("View prospectus")
    .assetDetailsUrl("https://support.example/hc/en-us/articles/360000117883")
    .supportedAsStock(true)
    .instrumentId(3L)
    .exploreAssetId(3L)
    .marketCap("$3.21B")
    .priceToEarningsRatio(BigDecimal(50))
    .build()

/**
 * This single-stock response has no alternative asset and has isDirectIndexing false.
 */
val FAKE_ASSET_DETAIL_RESPONSE_TSLA: AssetDetailsResponse =
  AssetDetailsResponse.with()
    .isDirectIndexing(false)
    .displayedAsset(TSLA_ASSET_DETAIL)
    .build()
