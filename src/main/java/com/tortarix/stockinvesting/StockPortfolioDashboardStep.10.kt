package com.tortarix.stockinvesting

import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AssetOverviewType
import com.tortarix.model.DayHistory
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioPerformance
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.account.model.getStockPortfolioId
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.InvestmentAccountDataPoint
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate

// Handlers for the performance chart and its time ranges, the today's return display, and chart
// highlight and scrub behaviour.
// Members declared elsewhere in the class and used here:
//   val startParameters: StockPortfolioDashboardJourneyStartParameters
//   fun setSelectedTimeRange(selectedTimeRange: AbstractPeriodRange?)
//   fun setPeriodRangeList(periodRangeList: PeriodRangeList)
//   fun updatePerformanceChartTimeRanges(timeRanges: List<AbstractPeriodRange>, defaultPeriodRange: PeriodRangeCode)
//   fun hidePerformanceChart()
//   fun updatePerformanceChartAndReturn(...)
@Mockable
@Suppress("LargeClass", "TooManyFunctions")
class StockPortfolioDashboardStep : Step<StockPortfolioDashboardBinding>(), ChartDataSource {

  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var suspendApi: SuspendApi

  var timeWeightedReturn: BigDecimal? = null

  var overview: StockPortfolioDashboardOverview? = null

  @Inject lateinit var stockPortfolioDashboardAnalytics: StockPortfolioDashboardAnalytics

  var isFirstScrubOnChart = false

  override fun onNewPerformanceDataRequested(
    timeRange: AbstractPeriodRange,
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    stockPortfolioDashboardAnalytics.trackPerformanceChartTimeRangeClicked(timeRange)
    shownScope.launch {
      val result =
        suspendApi.getPerformanceForStockPortfolio(
          startParameters.getStockPortfolioId(),
          timeRange.identifier
        )
      if (result is ApiResult.Success) {
        val data: StockPortfolioPerformance = result.data
        val historyList = data.historyList
        // The overview must already be set when this response arrives, or the !! throws.
        val noSupportedInstrument =
          overview!!.assetOverviews.none { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }
        // The chart and today's return are hidden only when there is no history and also no
        // supported instrument.
        if (historyList.isEmpty() && noSupportedInstrument) {
          hidePerformanceChart()
          hideTodaysReturn()
        } else {
          // Example: a 30-day range with 25 history entries gets 5 zero-value days dated startDate
          // through startDate+4, followed by the market-open history entries. Padding never drops
          // below zero.
          val days = Days.daysBetween(timeRange.startDate, timeRange.endDate).days
          // Zero-value days fill the start of the range that the history doesn't cover
          val paddingDays =
            when {
              // With no history but at least one supported instrument, two zero-value days are
              // drawn from the start date so the chart still has points to plot.
              historyList.isEmpty() -> 2
              // A zero-length range gets no padding, whatever the history size.
              days == 0 -> 0
              else -> (days - historyList.size).coerceAtLeast(0)
            }
          val dataPoints =
            MutableList(paddingDays) { dayIndex ->
              DayHistory.with()
                .marketValue(BigDecimal.ZERO)
                .sumNetDeposits(BigDecimal.ZERO)
                .timeWeightedReturn(BigDecimal.ZERO)
                .marketOpen(true)
                .date(LocalDate(timeRange.startDate).plusDays(dayIndex))
                .build()
            }
              .apply { addAll(historyList.filter { it.marketOpen }) }
              .map { InvestmentAccountDataPoint(it) }
          updatePerformanceChartAndReturn(
            dataPoints,
            timeRange,
            data.gainForTodayInPercentage,
            data.gainForTodayInDollars,
            data.moneyWeightedReturn,
            data.earnings,
            data.showPerformanceTooltip ?: false
          )
        }
      } else {
        hidePerformanceChart()
      }
    }
  }

  override fun onTimeRangeChanged(timeRange: AbstractPeriodRange, timeRangeDisplayText: String) {
    setSelectedTimeRange(timeRange)
  }

  override fun onPerformanceTimeRangesRequested(
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    shownScope.launch {
      val result =
        suspendApi.getPeriodRangesForStockPortfolio(
          startParameters.getStockPortfolioId()
        )
      if (result is ApiResult.Success) {
        val periodRangeList: PeriodRangeList = result.data
        setPeriodRangeList(periodRangeList)
        setSelectedTimeRange(
          periodRangeList.periodRanges.find {
            // If no relative ALL range exists, find yields null and null is passed as the
            // selection.
            it is AbstractPeriodRange.RelativePeriodRange &&
              it.code == PeriodRangeCode.ALL
          }
        )
        updatePerformanceChartTimeRanges(periodRangeList.periodRanges, PeriodRangeCode.ALL)
      } else {
        hidePerformanceChart()
      }
    }
  }

  override fun onChartHighlighted() {
    // While the chart is highlighted, net deposits take the place of today's return.
    hideTodaysReturn()
    viewBinding
      ?.contributionsToDate
      ?.apply {
        visibility = View.VISIBLE
      }
  }

  override fun onChartUnhighlighted() {
    // Today's return comes back only once a time-weighted return is known.
    if (timeWeightedReturn != null) {
      showTodaysReturn()
    }
    viewBinding
      ?.contributionsToDate
      ?.apply {
        visibility = View.GONE
      }
    viewBinding?.totalBalance?.apply {
      // Restores the current total after scrubbing replaced it with a point's value. The overview
      // must be non-null here.
      text = overview!!.stockPortfolioOverview.accountValueSummary.formattedTotalValue
    }
  }

  fun hideTodaysReturn() {
    viewBinding?.apply {
      todaysReturn.visibility = View.GONE
      todaysReturnPostfix.visibility = View.GONE
    }
  }

  private fun showTodaysReturn() {
    viewBinding?.apply {
      todaysReturn.visibility = View.VISIBLE
      todaysReturnPostfix.visibility = View.VISIBLE
    }
  }

  override fun onValueSelected(dataPoint: ChartDataPoint) {
    val extraDataPoint = dataPoint.toLinePlotPoints()
    viewBinding?.totalBalance?.apply { text = moneyFormatter.moneyWithCents(extraDataPoint.first) }
    // A missing contributions value is shown as zero.
    val contributions = extraDataPoint.second ?: BigDecimal.ZERO
    viewBinding?.contributionsToDate?.text =
      view?.context?.getString(
        R.string.stock_portfolio_investment_dashboard_net_deposits,
        moneyFormatter.moneyWithCents(contributions)
      )
    if (isFirstScrubOnChart) {
      stockPortfolioDashboardAnalytics.trackPerformanceChartScrubbed(
        dataPoint,
        viewBinding?.contributionsToDate?.text.toString()
      )
    }
    // Cleared after every selection, so only the first selection after the flag is set to true
    // gets tracked.
    isFirstScrubOnChart = false
  }
}
