/*
 * Captures a dashboard overview and one asset, and when invoked asks the step to show that asset's
 * bottom sheet.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioDashboardOverview

private class ShowAssetBottomSheetAction(
  private val step: StockPortfolioDashboardStep,
  private val overview: StockPortfolioDashboardOverview,
  private val assetOverview: AssetOverview
) : () -> Unit {
  override fun invoke() = step.showAssetBottomSheet(overview, assetOverview)
}
