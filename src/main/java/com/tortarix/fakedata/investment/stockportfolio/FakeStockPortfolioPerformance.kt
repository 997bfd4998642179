/*
 * Supplies fake investment summaries for four period ranges, a response that keys them by plain
 * strings, and a list of the period ranges themselves. Every summary is built on its own. The
 * response map then refers to them by key. The period range list comes from shared fake
 * investment-account data and orders the ranges differently from the map entries.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.investment.FakeInvestmentAccountData
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.StockPortfolioInvestmentSummary
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse
import java.math.BigDecimal

/**
 * Withdrawals are stored as negatives, so netDeposits is deposits plus withdrawals: 19000 +
 * (-4000) = 15000. This is the only summary here whose netChangeInBalance is null.
 * BigDecimal.valueOf(Double) goes through Double.toString, so .3228 becomes exactly 0.3228.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_3Y: StockPortfolioInvestmentSummary =
  StockPortfolioInvestmentSummary.with()
      .earnings(BigDecimal.valueOf(3328))
      .marketChanges(BigDecimal.valueOf(2238))
      .dividends(BigDecimal.valueOf(1000))
      .dividendsReceived(BigDecimal.valueOf(1000))
      .dividendsPending(BigDecimal.valueOf(100))
      .netDeposits(BigDecimal.valueOf(15000))
      .deposits(BigDecimal.valueOf(19000))
      .withdrawals(BigDecimal.valueOf((-4000)))
      .description("3 years description")
      .moneyWeightedReturn(BigDecimal.valueOf(.3228))
      .timeWeightedReturn(BigDecimal.valueOf(.1))
      .netChangeInBalance(null)
      .build()

/**
 * Earnings of -3000 equal market changes of -4000 plus dividends of 1000. NetChangeInBalance of
 * 7000 equals netDeposits of 10000 plus those earnings. Both returns are negative.
 */
val FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_1Y: StockPortfolioInvestmentSummary =
  StockPortfolioInvestmentSummary.with()
      .earnings(BigDecimal.valueOf((-3000)))
      .marketChanges(BigDecimal.valueOf((-4000)))
      .dividends(BigDecimal.valueOf(1000))
      .dividendsReceived(BigDecimal.valueOf(1000))
      .dividendsPending(BigDecimal.valueOf(100))
      .netDeposits(BigDecimal.valueOf(10000))
      .deposits(BigDecimal.valueOf(18000))
      .withdrawals(BigDecimal.valueOf((-8000)))
      .description("1 year description")
      .moneyWeightedReturn(BigDecimal.valueOf((-.2768)))
      .timeWeightedReturn(BigDecimal.valueOf((-.14)))
      .netChangeInBalance(BigDecimal.valueOf(7000))
      .build()

/**
 * Zero withdrawals make netDeposits equal to deposits at 30000. NetChangeInBalance of 45000 is
 * that plus earnings of 15000, which is 10000 market changes plus 5000 dividends.
 */
val FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_ALL: StockPortfolioInvestmentSummary =
  StockPortfolioInvestmentSummary.with()
      .earnings(BigDecimal.valueOf((15000)))
      .marketChanges(BigDecimal.valueOf((10000)))
      .dividends(BigDecimal.valueOf(5000))
      .dividendsReceived(BigDecimal.valueOf(5000))
      .dividendsPending(BigDecimal.valueOf(500))
      .netDeposits(BigDecimal.valueOf(30000))
      .deposits(BigDecimal.valueOf(30000))
      .withdrawals(BigDecimal.valueOf(0))
      .description("All-time description")
      .moneyWeightedReturn(BigDecimal.valueOf(.1234))
      .timeWeightedReturn(BigDecimal.valueOf(.0647))
      .netChangeInBalance(BigDecimal.valueOf(45000))
      .build()

/**
 * NetDeposits of 2000 is 3000 deposits plus -1000 withdrawals. Earnings of 1000 are 250 market
 * changes plus 750 dividends.
 */
val FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_2021: StockPortfolioInvestmentSummary =
  StockPortfolioInvestmentSummary.with()
      .earnings(BigDecimal.valueOf(1000))
      .marketChanges(BigDecimal.valueOf(250))
      .dividends(BigDecimal.valueOf(750))
      .dividendsReceived(BigDecimal.valueOf(750))
      .dividendsPending(BigDecimal.valueOf(75))
      .netDeposits(BigDecimal.valueOf(2000))
      .deposits(BigDecimal.valueOf(3000))
      .withdrawals(BigDecimal.valueOf((-1000)))
      .description("2021 description")
      .moneyWeightedReturn(BigDecimal.valueOf(.053))
      .timeWeightedReturn(BigDecimal.valueOf(.012))
      .netChangeInBalance(BigDecimal.valueOf(4000))
      .build()

/**
 * Keys are plain strings, so Map.get with any other spelling, such as "THREE_YEAR", returns null.
 * MapOf keeps insertion order, so iteration runs ALL, ONE_YEAR, THREE_YEARS, 2021.
 */
val FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_RESPONSE: StockPortfolioInvestmentSummaryResponse =
  StockPortfolioInvestmentSummaryResponse.with()
      .investmentSummaryForEachPeriodRange(
        mapOf(
          "ALL" to FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_ALL,
          "ONE_YEAR" to FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_1Y,
          "THREE_YEARS" to FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_3Y,
          "2021" to FAKE_STOCK_PORTFOLIO_INVESTMENT_SUMMARY_2021
        )
      )
      .build()

/**
 * The explicit type argument makes this a List<AbstractPeriodRange> whatever the ranges' own
 * declared types. The order is one year, three years, all, 2021.
 */
@JvmField
val FAKE_PERIOD_RANGES_FOR_STOCK_PORTFOLIO_PERFORMANCE: PeriodRangeList = PeriodRangeList.with()
    .periodRanges(
      listOf<AbstractPeriodRange>(
        FakeInvestmentAccountData.FAKE_PERIOD_RANGE_ONE_YEAR,
        FakeInvestmentAccountData.FAKE_PERIOD_RANGE_THREE_YEAR,
        FakeInvestmentAccountData.FAKE_PERIOD_RANGE_ALL,
        FakeInvestmentAccountData.FAKE_PERIOD_RANGE_2021
      )
    )
    .build()
