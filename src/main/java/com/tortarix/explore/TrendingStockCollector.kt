/*
 * Collects the trending flow into the stock picker. Null is skipped; otherwise the picker is
 * filled and restored to the saved scrollPosition, and taps on the focused stock go to
 * onSelectedTrendingStockClicked.
 */
package com.tortarix.explore

import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

val ExploreInvestmentsStep.trendingStockCollector: FlowCollector<TrendingAssetsAndCollectionsResponse?>
  get() = FlowCollector { store ->
    if (store != null) {
      viewBinding!!.trendingStockCollectionsPicker.populateStockPicker(
        store.trendingAssetsAndCollections,
        scrollPosition,
        this::onSelectedTrendingStockClicked
      )
    }
  }
