/*
 * Reacts to taps in the account-performance sheet by writing to and calling the shared dashboard
 * step. A time-range change updates the step's selection and is reported to both analytics and ops
 * metrics. A tooltip tap closes the current dialog and opens the matching explanation sheet.
 */
package com.tortarix.investment.ui.account

import com.tortarix.investment.ui.account.views.AccountPerformanceBottomSheetView
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.TaxSavingsTooltipSection

internal class PerformanceSheetListener(private val step: InvestmentAccountDashboardStep) :
  AccountPerformanceBottomSheetView.AccountPerformanceListener {
  override fun onTimeRangeClicked(periodRange: AbstractPeriodRange) {
    // The selection is stored first so that the metric payload below can read it back from the
    // step, and the non-null assertion there relies on this assignment.
    step.selectedTimeRange = periodRange
    step.investmentAccountDashboardAnalytics.trackPerformanceChartTimeRangeClicked(
      periodRange,
      InvestmentAccountDashboardAnalytics.PerformanceChartSource.DASHBOARD
    )
    // Records an ops metric tagged to the performance sheet, alongside the analytics event.
    step.opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "change-time-range",
        "selectedTimeRangeIdentifier" to step.selectedTimeRange!!.identifier
      )
    )
  }

  override fun onTimeWeightedReturnTooltipClicked() {
    // Dismisses any open dialog before opening the tooltip sheet, and the other tooltip handlers
    // keep the same order.
    step.dismissDialogIfShowing()
    step.showTimeWeightedReturnBottomSheet()
  }

  override fun onMoneyWeightedReturnTooltipClicked() {
    step.dismissDialogIfShowing()
    step.showMoneyWeightedReturnBottomSheet()
  }

  override fun onDividendsEarnedTooltipClicked(taxSavingsTooltip: List<TaxSavingsTooltipSection>) {
    step.dismissDialogIfShowing()
    step.showDividendsEarnedBottomSheet(taxSavingsTooltip)
  }
}
