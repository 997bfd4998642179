/*
 * Wraps the step's move-to-new-portfolio call as a one-argument function that takes the asset to
 * move.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AssetOverview

private class MoveToNewPortfolioAction(
  private val step: StockPortfolioDashboardStep
) : (AssetOverview) -> Unit {
  override fun invoke(assetOverview: AssetOverview) {
    step.moveAssetToNewStockPortfolio(assetOverview)
  }
}
