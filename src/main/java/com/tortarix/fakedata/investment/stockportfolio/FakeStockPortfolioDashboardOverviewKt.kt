/*
 * Builds fake stock portfolio overviews and dashboard overviews, each covering one display case:
 * normal holdings, an added cash row, cash under one dollar, cash only, no assets, day
 * performance, a pending portfolio, an ACATS transfer and pending investments. Most dashboards
 * share FAKE_STOCK_PORTFOLIO_OVERVIEW and a cash balance of 10000 and vary only their asset list.
 * Derived values are built from earlier vals through with(...) or copyToBuilder(). Top-level vals
 * initialise in file order, so each source must stay declared above the vals derived from it.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.transfer.FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA
import com.tortarix.fakedata.transfer.FakeAccountTransferData
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.AccountValueSummaryMetric
import com.tortarix.model.AssetOverview
import com.tortarix.model.AssetOverviewType
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.StockPortfolioAcatsOverview
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioOverview
import com.tortarix.model.StockPortfolioState

import java.math.BigDecimal

/**
 * Instrument ids 1 and 2 identify the two supported-instrument rows in every dashboard that has
 * them, while cash rows pass null instead.
 */
private const val AVUS_INSTRUMENT_ID: Long = 1L
private const val ARKK_INSTRUMENT_ID: Long = 2L
/**
 * For the two-asset dashboards, 60 and 40 sum to 100. Current and target allocation are always set
 * to the same constant, so each row's current allocation equals its target.
 */
private const val AVUS_ALLOCATION_PERCENTAGE: Int = 60
private const val ARKK_ALLOCATION_PERCENTAGE: Int = 40
/**
 * Used only by the cash row in the under-one-dollar dashboard.
 */
private const val CASH_ALLOCATION_PERCENTAGE_ONE: Int = 1
/**
 * Every dashboard here passes false, including the pending-investments one, which copies it from
 * the base dashboard.
 */
private const val TRANSACTIONS_SCHEDULED: Boolean = false

/**
 * Active portfolio with id 523 and the shared icon identifier. Its breakdown has a single
 * portfolioValue metric. The formatted strings are fixed text and are not derived from totalValue
 * or the metric value, so changing either number leaves the displayed text as it is.
 */
val FAKE_STOCK_PORTFOLIO_OVERVIEW: StockPortfolioOverview =
  StockPortfolioOverview.with()
    .stockPortfolioId("523")
    .accountValueSummary(
      AccountValueSummary.with()
        .totalValue(BigDecimal(10000))
        .breakdown(
          listOf(
            AccountValueSummaryMetric.with()
              .name("portfolioValue")
              .value(BigDecimal(2))
              .label("Diversified portfolio")
              .formattedValue("$2")
              .build()
          )
        )
        .formattedTotalValue("$2.00")
        .build()
    )
    .displayName("stock portfolio")
    .iconType(CustomerAccountIconType.TAXABLE)
    .stockPortfolioIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
    .state(StockPortfolioState.ACTIVE)
    .build()

/**
 * Copies the active overview and replaces only totalValue, with 0, in a copy of its summary.
 * formattedTotalValue, the breakdown and all other fields carry over unchanged, so only code that
 * reads the BigDecimal sees the zero.
 */
val FAKE_STOCK_PORTFOLIO_OVERVIEW_NO_VALUE: StockPortfolioOverview =
  StockPortfolioOverview.with(FAKE_STOCK_PORTFOLIO_OVERVIEW)
    .accountValueSummary(
      AccountValueSummary.with(FAKE_STOCK_PORTFOLIO_OVERVIEW.accountValueSummary)
        .totalValue(BigDecimal(0))
        .build()
    )
    .build()

/**
 * Base dashboard with two supported instruments at 60 and 40 percent and market values of 2100 and
 * 1500. The 10000 cash balance is set independently of those values and is not their sum.
 */
val FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW: StockPortfolioDashboardOverview =
  StockPortfolioDashboardOverview.with()
    .stockPortfolioOverview(FAKE_STOCK_PORTFOLIO_OVERVIEW)
    .stockAccountCashBalance(BigDecimal(10000))
    .assetOverviews(
      listOf(
        AssetOverview.with()
          .instrumentId(AVUS_INSTRUMENT_ID)
          .currentAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .symbol("AVUS")
          .marketValue(BigDecimal(2100))
          .displayName("Avantis US Equity ETF")
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build(),
        AssetOverview.with()
          .instrumentId(ARKK_INSTRUMENT_ID)
          .currentAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .symbol("ARKK")
          .marketValue(BigDecimal(1500))
          .displayName("ARK Innovation ETF")
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build()
      )
    )
    .transactionsScheduled(TRANSACTIONS_SCHEDULED)
    .build()

/**
 * The same two rows plus a CASH row with a null instrument id. That row reuses the 40 percent
 * constant and a market value of 1500, matching the second instrument's figures.
 */
val FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW_WITH_CASH: StockPortfolioDashboardOverview =
  StockPortfolioDashboardOverview.with()
    .stockPortfolioOverview(FAKE_STOCK_PORTFOLIO_OVERVIEW)
    .stockAccountCashBalance(BigDecimal(10000))
    .assetOverviews(
      listOf(
        AssetOverview.with()
          .instrumentId(AVUS_INSTRUMENT_ID)
          .currentAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .symbol("AVUS")
          .marketValue(BigDecimal(2100))
          .displayName("Avantis US Equity ETF")
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build(),
        AssetOverview.with()
          .instrumentId(ARKK_INSTRUMENT_ID)
          .currentAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .symbol("ARKK")
          .marketValue(BigDecimal(1500))
          .displayName("ARK Innovation ETF")
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build(),
        AssetOverview.with()
          .instrumentId(null)
          .currentAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .symbol("Cash")
          .marketValue(BigDecimal(1500))
          .displayName("Cash")
          .overviewType(AssetOverviewType.CASH)
          .build()
      )
    )
    .transactionsScheduled(TRANSACTIONS_SCHEDULED)
    .build()

/**
 * Same as the cash dashboard, except that the cash row is at 1 percent and has a market value of
 * 0.68, below one, to exercise the sub-dollar cash case.
 */
val FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW_WITH_CASH_LESS_THAN_ONE_DOLLAR:
  StockPortfolioDashboardOverview =
  StockPortfolioDashboardOverview.with()
    .stockPortfolioOverview(FAKE_STOCK_PORTFOLIO_OVERVIEW)
    .stockAccountCashBalance(BigDecimal(10000))
    .assetOverviews(
      listOf(
        AssetOverview.with()
          .instrumentId(AVUS_INSTRUMENT_ID)
          .currentAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .symbol("AVUS")
          .marketValue(BigDecimal(2100))
          .displayName("Avantis US Equity ETF")
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build(),
        AssetOverview.with()
          .instrumentId(ARKK_INSTRUMENT_ID)
          .currentAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .symbol("ARKK")
          .marketValue(BigDecimal(1500))
          .displayName("ARK Innovation ETF")
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build(),
        AssetOverview.with()
          .instrumentId(null)
          .currentAllocationPercentage(CASH_ALLOCATION_PERCENTAGE_ONE)
          .targetAllocationPercentage(CASH_ALLOCATION_PERCENTAGE_ONE)
          .symbol("Cash")
          .marketValue(BigDecimal(0.68))
          .displayName("Cash")
          .overviewType(AssetOverviewType.CASH)
          .build()
      )
    )
    .transactionsScheduled(TRANSACTIONS_SCHEDULED)
    .build()

/**
 * A single CASH row and no supported instrument. Its values match the cash row of the WITH_CASH
 * dashboard: 40 percent and 1500.
 */
val FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW_NO_SUPPORTED_CASH_ONLY:
  StockPortfolioDashboardOverview =
  StockPortfolioDashboardOverview.with()
    .stockPortfolioOverview(FAKE_STOCK_PORTFOLIO_OVERVIEW)
    .stockAccountCashBalance(BigDecimal(10000))
    .assetOverviews(
      listOf(
        AssetOverview.with()
          .instrumentId(null)
          .currentAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .symbol("Cash")
          .marketValue(BigDecimal(1500))
          .displayName("Cash")
          .overviewType(AssetOverviewType.CASH)
          .build()
      )
    )
    .transactionsScheduled(TRANSACTIONS_SCHEDULED)
    .build()

/**
 * An empty asset list, so the dashboard has no rows at all, while the cash balance stays at 10000.
 */
val FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW_NO_SUPPORTED: StockPortfolioDashboardOverview =
  StockPortfolioDashboardOverview.with()
    .stockPortfolioOverview(FAKE_STOCK_PORTFOLIO_OVERVIEW)
    .stockAccountCashBalance(BigDecimal(10000))
    .assetOverviews(emptyList())
    .transactionsScheduled(TRANSACTIONS_SCHEDULED)
    .build()

/**
 * The only variant that sets dayEarnings and dayPercentReturn, with one row up by 1.23 and 0.11
 * and the other down by 5.55 and 0.2233, covering a gain and a loss. Instrument ids and
 * allocations reuse the base constants, while symbols and display names change.
 */
val FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW_WITH_DAY_PERFORMANCE:
  StockPortfolioDashboardOverview =
  StockPortfolioDashboardOverview.with()
    .stockPortfolioOverview(FAKE_STOCK_PORTFOLIO_OVERVIEW)
    .stockAccountCashBalance(BigDecimal(10000))
    .assetOverviews(
      listOf(
        AssetOverview.with()
          .instrumentId(AVUS_INSTRUMENT_ID)
          .currentAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(AVUS_ALLOCATION_PERCENTAGE)
          .symbol("TSLA")
          .marketValue(BigDecimal(2100))
          .displayName("Tesla")
          .dayEarnings(BigDecimal(1.23))
          .dayPercentReturn(BigDecimal(0.11))
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build(),
        AssetOverview.with()
          .instrumentId(ARKK_INSTRUMENT_ID)
          .currentAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .targetAllocationPercentage(ARKK_ALLOCATION_PERCENTAGE)
          .symbol("NFLX")
          .marketValue(BigDecimal(1500))
          .displayName("Netflix")
          .dayEarnings(BigDecimal(-5.55))
          .dayPercentReturn(BigDecimal(-0.2233))
          .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
          .build()
      )
    )
    .transactionsScheduled(TRANSACTIONS_SCHEDULED)
    .build()

/**
 * A separate build, not a copy. It has the same id and value summary as the active overview, but
 * state CREATED, its own display name and no icon identifier.
 */
val FAKE_PENDING_STOCK_PORTFOLIO_OVERVIEW: StockPortfolioOverview =
  StockPortfolioOverview.with()
    .stockPortfolioId("523")
    .accountValueSummary(
      AccountValueSummary.with()
        .totalValue(BigDecimal(10000))
        .breakdown(
          listOf(
            AccountValueSummaryMetric.with()
              .name("portfolioValue")
              .value(BigDecimal(2))
              .label("Diversified portfolio")
              .formattedValue("$2")
              .build()
          )
        )
        .formattedTotalValue("$2.00")
        .build()
    )
    .displayName("Pending stock portfolio")
    .iconType(CustomerAccountIconType.TAXABLE)
    .state(StockPortfolioState.CREATED)
    .build()

/**
 * Sets only a name, the shared icon identifier and the normal account transfer status from
 * FakeAccountTransferData, with no value fields.
 */
val FAKE_STOCK_PORTFOLIO_ACATS_OVERVIEW: StockPortfolioAcatsOverview =
  StockPortfolioAcatsOverview.with()
    .displayName("Fake Stock ACATS Transfer")
    .stockPortfolioIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
    .accountTransferStatus(FakeAccountTransferData.ACCOUNT_TRANSFER_STATUS_NORMAL)
    .build()

/**
 * Copies the base dashboard through copyToBuilder and adds one pending investment view. Assets,
 * cash balance and overview therefore match FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW and follow any
 * change made to it.
 */
val FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW_WITH_PENDING_INVESTMENTS:
  StockPortfolioDashboardOverview =
  FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW.copyToBuilder()
    .pendingInvestmentViews(listOf(FAKE_PENDING_INVESTMENT_VIEW))
    .build()
