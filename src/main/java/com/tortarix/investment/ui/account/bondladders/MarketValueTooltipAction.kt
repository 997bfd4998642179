/*
 * On a market value tooltip tap, logs the click first, then opens the explanation bottom sheet for
 * the overview's market value breakdown.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderDashboardOverview

internal class MarketValueTooltipAction(
  private val model: BondLadderDashboardViewModel,
  private val dashboardOverview: BondLadderDashboardOverview
) : () -> Unit {
  override fun invoke() {
    model.bondLadderDashboardAnalytics.trackMarketValueTooltipClicked()
    model.showMarketValueExplanationBottomSheet(dashboardOverview.marketValueBreakdown)
  }
}
