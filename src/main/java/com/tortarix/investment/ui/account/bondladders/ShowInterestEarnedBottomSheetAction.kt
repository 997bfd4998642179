/*
 * Opens the interest earned bottom sheet from the overview's market value breakdown, and logs no
 * analytics event.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderDashboardOverview

internal class ShowInterestEarnedBottomSheetAction(
  private val model: BondLadderDashboardViewModel,
  private val dashboardOverview: BondLadderDashboardOverview
) : () -> Unit {
  override fun invoke() {
    model.showInterestEarnedBottomSheet(dashboardOverview.marketValueBreakdown)
  }
}
