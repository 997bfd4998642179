/*
 * Turns the dashboard step's move-to-existing-portfolio call into a two-argument function value,
 * so callers can pass the asset and destination without holding the step.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioMovableDestination

private class MoveToExistingPortfolioAction(
  private val step: StockPortfolioDashboardStep
) : (AssetOverview, StockPortfolioMovableDestination) -> Unit {
  override fun invoke(
    assetOverview: AssetOverview,
    destinationPortfolio: StockPortfolioMovableDestination
  ) {
    step.moveAssetToExistingStockPortfolio(assetOverview, destinationPortfolio)
  }
}
