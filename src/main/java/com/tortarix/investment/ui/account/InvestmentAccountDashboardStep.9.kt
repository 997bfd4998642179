package com.tortarix.investment.ui.account

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AccountSubtype
import com.tortarix.model.DayHistory
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Mockable
open class InvestmentAccountDashboardStep(
  private val toaster: Toaster,
  private val themer: Themer,
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val moneyFormatter: MoneyFormatter,
  internal val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  val isTaxable: Boolean
) : LegacyStep<InvestmentAccountDashboardView>(), ChartDataSource,
        SecYieldDetailsRowActions, SecYieldDetailsRowPromoActions {
  var investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview? = null
  var investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails? = null
  var selectedTimeRange: AbstractPeriodRange? = null
  var isFirstEventOfChartScrub = false
  var accountPerformance: List<DayHistory>? = null
  var performanceChart: PerformanceOverTimeChart? = null

  override fun onPerformanceTimeRangesRequested(performanceOverTimeChart: PerformanceOverTimeChart) {
    shownScope.launch {
      val periodRangeListDeferred = async { periodRangeListDeferred() }
      val periodRangeListResult = periodRangeListDeferred.await()

      if (periodRangeListResult is ApiResult.Success) {
        periodRangeList = periodRangeListResult.data
        var timeWeightedReturn: BigDecimal? = null
        if (periodRangeList.periodRanges.isNotEmpty()) {
          // When the range list is not empty it must contain a relative ALL range, or the !!
          // throws. That range is the default selection and the source of the page-view return.
          val defaultPeriod = periodRangeList.periodRanges.firstOrNull { periodRange ->
            periodRange is AbstractPeriodRange.RelativePeriodRange && periodRange.code == PeriodRangeCode.ALL
          }!!
          val defaultTaxSavingsEstimate: TaxSavingsEstimate? =
                  taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[defaultPeriod.identifier]

          timeWeightedReturn = defaultTaxSavingsEstimate?.timeWeightedReturn
          // An earlier selection is kept, so a repeated request does not reset the chosen range to
          // ALL.
          if (selectedTimeRange == null) {
            selectedTimeRange = defaultPeriod
          }
        }

        // This stays null only when the list is empty and nothing was selected before. The chart
        // and balance details are then left untouched.
        if (selectedTimeRange != null) {
          performanceChart!!.setTimeRangeList(periodRangeList.periodRanges, PeriodRangeCode.ALL)

          if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
            view?.displayBalanceDetails()
          }
          // The college check runs after the bond check, so its view call is made last.
          if (investmentAccountOverview!!.accountType == AccountSubtype.COLLEGE) {
            view?.hideBalanceDetailsForCollegeAccount()
          }
        }
        // The return goes out as a percentage, so 0.0523 is sent as 5.23. It is null when the list
        // is empty or no estimate exists for the ALL range.
        investmentAccountDashboardAnalytics.sendPageView(timeWeightedReturn?.multiply(BigDecimal(100)))
      } else if (periodRangeListResult is ApiResult.Failure || periodRangeListResult is ApiResult.NetworkError) {
        // The message may be null and is passed to the toast unchanged.
        val errorMessage = periodRangeListResult.getNetworkErrorThrowable()?.message
        toaster.showShortErrorToast(errorMessage)
        performanceChart!!.hidePerformanceChart()
      }
    }
  }

  override fun onValueSelected(dataPoint: ChartDataPoint) {
    if (dataPoint.backingDataPoint() is DayHistory) {
      val marketValue: BigDecimal = (dataPoint.backingDataPoint() as DayHistory).marketValue
      view?.setTotalBalance(investmentAccountDetails!!, marketValue)

      val sumNetDeposits: BigDecimal = (dataPoint.backingDataPoint() as DayHistory).sumNetDeposits
      view?.let {
        with(it.binding.contributionsToDate) {
          textStyle = if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
            TextStyle.BODY
          } else {
            TextStyle.SUBTEXT
          }
          setTextColor(
                  themer.getColor(
                          attr = colorToolkitContentSecondary,
                          rootView = view!!
                  )
          )
          text = view?.context?.getString(
                  R.string.investment_dashboard_net_deposits, moneyFormatter.moneyWithCents(sumNetDeposits)
          )
        }
      }
    }

    // Only the first selected value after the flag is set publishes a scrub click. Later values in
    // the same scrub only update the header.
    if (isFirstEventOfChartScrub) {
      isFirstEventOfChartScrub = false
      productMetricsPublisher.publishClick("account-performance-chart-scrub", "interaction-element",
              performanceChart!!.timeRangeForAnalytics,
              mapOf("date" to dataPoint.date().toString()) + investmentAccountDashboardEventLogging.getBaseProperties
      )
    }
  }

  override fun onChartHighlighted() {
    if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
      view?.hideBalanceDetails()
    }
    view?.displayNetDepositsAtTime()
    opsMetricsPublisher.publishEventWithPayload("investment-dashboard", "performance-chart",
            mapOf("action" to "scrubbing-start"))
  }

  override fun onChartUnhighlighted() {
    if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
      view?.displayBalanceDetails()
    } else {
      if (investmentAccountOverview!!.accountType === AccountSubtype.COLLEGE) {
        displayLatestNetDepositsValue()
      } else {
        view?.displayTodaysReturn()
      }
    }
    // After a scrub the header shows the account's current total, not the last chart point.
    view?.setTotalBalance(investmentAccountDetails!!, investmentAccountDetails!!.accountValueSummary.totalValue)
    opsMetricsPublisher.publishEventWithPayload("investment-dashboard", "performance-chart",
            mapOf("action" to "scrubbing-end"))

    if (isTaxable) {
      // This requires a range to be selected already.
      performanceChart!!.updateTaxSavings(selectedTimeRange!!, taxSavingsEstimates)
    }
  }

  fun displayLatestNetDepositsValue() {
    view?.let {
      // last() throws on an empty list, so performance data must be loaded and non-empty before
      // this runs.
      val lastPointOnGraph: DayHistory = accountPerformance!!.last()
      it.binding.contributionsToDate.text = view?.context?.getString(
              R.string.investment_dashboard_net_deposits, moneyFormatter.moneyWithCents(lastPointOnGraph.sumNetDeposits)
      )
    }
  }
}
