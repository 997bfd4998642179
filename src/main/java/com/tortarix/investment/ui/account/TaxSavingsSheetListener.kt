/*
 * Handles tax-savings sheet events against the shared dashboard step. A range change updates the
 * step's selection and reports both analytics and an ops metric. A tap on the explanation reports
 * a metric and then navigates with the step's estimates.
 */
package com.tortarix.investment.ui.account

import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics
import com.tortarix.investment.ui.account.views.TaxSavingsBottomSheetView
import com.tortarix.model.AbstractPeriodRange

internal class TaxSavingsSheetListener(
  private val step: InvestmentAccountDashboardStep,
) : TaxSavingsBottomSheetView.TaxSavingsListener {
  override fun onTimeRangeClicked(periodRange: AbstractPeriodRange) {
    // This follows the same order as the performance sheet: the range is stored first so that the
    // payload's non-null read succeeds.
    step.selectedTimeRange = periodRange
    step.investmentAccountDashboardAnalytics.trackPerformanceChartTimeRangeClicked(
      periodRange,
      InvestmentAccountDashboardAnalytics.PerformanceChartSource.DASHBOARD
    )
    step.opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "tax-savings-sheet",
      mapOf(
        "action" to "change-time-range",
        "selectedTimeRangeIdentifier" to step.selectedTimeRange!!.identifier
      )
    )
  }

  override fun onTaxSavingsExplanationClicked() {
    // Reads the step's selected range with a non-null assertion, so this throws if no range was
    // ever set on the step.
    step.opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "tax-savings-sheet",
      mapOf(
        "action" to "open-explanation-sheet",
        "selectedTimeRangeIdentifier" to step.selectedTimeRange!!.identifier
      )
    )
    // Bundles the current estimates and the selected range, with the third slot null, and passes
    // the estimates' table-insertion index to the journey separately.
    val data = TlhData(step.taxSavingsEstimates, step.selectedTimeRange, null)
    step.journey.navigateToTaxSavings(
      data,
      step.taxSavingsEstimates.insertTaxSavingsTooltipTableAfterSectionIndex
    )
  }
}
