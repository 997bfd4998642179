package com.tortarix.investment.ui.account

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AccountSubtype
import com.tortarix.model.DayHistory
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.InvestmentAccountDataPoint
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import timber.log.Timber

@Mockable
open class InvestmentAccountDashboardStep(
  internal val suspendApi: SuspendApi,
  private val api: DefaultApi,
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val buildVariants: BuildVariants,
  internal val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  internal val accountId: String,
  val isTaxable: Boolean
) :
  LegacyStep<InvestmentAccountDashboardView>(),
  ChartDataSource,
  SecYieldDetailsRowActions,
  SecYieldDetailsRowPromoActions {

  var investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview? = null
  var selectedTimeRange: AbstractPeriodRange? = null
  var performanceChart: PerformanceOverTimeChart? = null
  var accountPerformance: List<DayHistory>? = null

  fun eventLoggingForBalanceDetails() {
    // Null when no estimate exists for the range, so interestEarned is then sent as null.
    val taxSavingsEstimate = taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-balance-details")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .clickText(view?.context?.getString(R.string.investment_dashboard_balance_details))
        .customProps(
          investmentAccountDashboardEventLogging.getBaseEventProperties.copy()
            .interestEarned(taxSavingsEstimate?.dividendsEarned?.toDouble())
            .timeRange(selectedTimeRange?.identifier)
            .build()
        )
        .build()
    )
  }

  private fun eventLoggingForTaxSavings() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "tax-savings-sheet",
      mapOf("action" to "open-sheet", "selectedTimeRangeIdentifier" to selectedTimeRange!!.identifier)
    )
    val eventMap = mutableMapOf<String, Any?>()
    eventMap["time_range"] = selectedTimeRange!!.identifier
    val selectedEstimate = taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]
    // Savings and fees are only sent when an estimate exists for the selected range.
    if (selectedEstimate != null) {
      eventMap["estimated_tax_savings"] = selectedEstimate.savingsEstimate
      eventMap["fees_paid"] = selectedEstimate.feesPaid
    }
    // With map +, the base properties override eventMap keys that share a name.
    productMetricsPublisher.publishClick(
      "account-taxes-saved-info",
      "modal-launcher",
      selectedTimeRange!!.displayContent,
      eventMap + investmentAccountDashboardEventLogging.getBaseProperties
    )
  }

  override fun onNewPerformanceDataRequested(
    timeRange: AbstractPeriodRange,
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    // This is stored before the request, and the coroutine and both event-logging methods
    // dereference it with !!, so they rely on this call having run first.
    selectedTimeRange = timeRange
    investmentAccountDashboardAnalytics.trackPerformanceChartTimeRangeClicked(
      timeRange,
      InvestmentAccountDashboardAnalytics.PerformanceChartSource.DASHBOARD
    )
    shownScope.launch {
      val performanceResult = suspendApi.getAccountPerformance(
        accountId,
        null,
        null,
        selectedTimeRange!!.identifier
      )
      if (performanceResult is ApiResult.Success) {
        val response = performanceResult.data

        // without any market-open day there is nothing to draw, so the chart is hidden instead
        if (response.historyList.any { it.marketOpen }) {
          // The inception date is taken from the first returned entry, whether or not that day was
          // market-open.
          accountInceptionDate = response.historyList[0].date
          // Missing days are the calendar days in the range minus the returned entries. For
          // example, a 30-day range with 20 entries gives 10. An entry count above the day count
          // is clamped to 0 on the next line.
          val dayDifference = Days.daysBetween(
            selectedTimeRange!!.startDate,
            selectedTimeRange!!.endDate
          ).days - response.historyList.size
          val missingDays = Math.max(dayDifference, 0)
          val actual = response.historyList

          // add stubbed data with 0 values and 0 chart height for every missing day
          accountPerformance =
            mutableListOf<DayHistory>().apply {
              // Padding entries are dated from the range start onward, one per day, so they come
              // before the real points in the list.
              val missing = (0 until missingDays).map {
                DayHistory.with()
                  .marketValue(BigDecimal.ZERO)
                  .sumNetDeposits(BigDecimal.ZERO)
                  .timeWeightedReturn(BigDecimal.ZERO)
                  .marketOpen(true)
                  .date(LocalDate(selectedTimeRange!!.startDate).plusDays(it))
                  .build()
              }
              this.addAll(missing)
              // Only market-open entries are charted, while the missing-day count above was taken
              // from the full history size.
              this.addAll(actual.filter { it.marketOpen })
            }

          if (isTaxable) {
            val savings = taxSavingsEstimates
            performanceChart!!.updateTaxSavings(timeRange, savings)
          }
          view?.hideLoadingAndErrorStates()
          val chartDataPoints = accountPerformance!!.map {
            InvestmentAccountDataPoint(it)
          }
          performanceChart!!.updatePerformanceChart(chartDataPoints, timeRange, null, null)
          hasChartLoaded = true
          // Bond portfolios get the asset composition list with the flag turned off, and their
          // chart is smoothed only after the data is drawn.
          val isBond = investmentAccountOverview?.flavor == ManagedPortfolioFlavor.BOND

          view?.setUpAssetCompositionListView(
            accountComposition,
            selectedTimeRange,
            !isBond,
            assetCompositionSelectionHandler()
          )
          if (isBond) {
            performanceChart!!.maybeReduceVisualVolatility(accountPerformance!!)
          }
          // This requires the account overview to have been set before a successful response
          // arrives.
          if (investmentAccountOverview!!.accountType == AccountSubtype.COLLEGE) {
            displayLatestNetDepositsValue()
          }
        } else {
          // The response is only logged on the staging flavor, but the ops event below is always
          // published.
          if (buildVariants.isStagingServerTestFlavor) {
            Timber.w("Chart data is empty - Hiding chart and reporting an error -- Response: $response")
          }
          opsMetricsPublisher.publishEvent(this@InvestmentAccountDashboardStep, "Empty Chart Data")
          performanceChart!!.hidePerformanceChart()
        }
      } else {
        // A failed request also hides the chart, but no ops event is sent.
        performanceChart!!.hidePerformanceChart()
      }
    }
  }
}
