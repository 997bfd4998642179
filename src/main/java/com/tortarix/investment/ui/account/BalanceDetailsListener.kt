/*
 * Handles taps from the balance details sheet on the dashboard step. A range tap stores the chosen
 * period on the step first, then logs a link-click event with the period's display text and
 * identifier.
 */
package com.tortarix.investment.ui.account

import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.AbstractPeriodRange

internal class BalanceDetailsListener(private val step: InvestmentAccountDashboardStep) :
    BalanceDetailsBottomSheetView.BalanceDetailsBottomSheetListener {
  override fun onTimeRangeClicked(periodRange: AbstractPeriodRange) {
    step.selectedTimeRange = periodRange
    // The event's custom properties start from a copy of the step's base event properties, with
    // the period's identifier added as the time range.
    step.productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("account-balance-details-range")
            .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
            .clickText(periodRange.displayContent)
            .customProps(step.investmentAccountDashboardEventLogging.getBaseEventProperties.copy()
                .timeRange(periodRange.identifier)
                .build())
            .build())
  }

  override fun onEstimatedTaxSavingsClicked() {}
}
