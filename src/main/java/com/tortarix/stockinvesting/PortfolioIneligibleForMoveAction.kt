/*
 * Captures an asset and its movable destinations so that, when invoked later, the step shows the
 * portfolio-ineligible-for-move bottom sheet with them.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioMovableDestination

internal class PortfolioIneligibleForMoveAction(
  private val step: StockPortfolioDashboardStep,
  private val assetOverview: AssetOverview,
  private val movableDestinations: List<StockPortfolioMovableDestination>
) : () -> Unit {
  override fun invoke() = step.showPortfolioIneligibleForMoveBottomSheet(
        assetOverview,
        movableDestinations
    )
}
