/*
 * Passes a row's checkbox change, with the asset overview and its new checked state unchanged, to
 * the step's onItemMultiSelectStateToggled.
 */
package com.tortarix.assetdetail

import com.tortarix.model.CuratedStockCollectionAssetOverview

internal class InvestmentsToggleHandler(
    private val step: StockCollectionDetailStep,
) : (CuratedStockCollectionAssetOverview, Boolean) -> Unit {
  override fun invoke(
      assetOverview: CuratedStockCollectionAssetOverview,
      isSelected: Boolean,
  ) {
    step.onItemMultiSelectStateToggled(toggledItem = assetOverview, isChecked = isSelected)
  }
}
