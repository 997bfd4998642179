/*
 * Collects the curated sections flow. Null means not yet loaded and is skipped; otherwise the
 * sections are rendered through setupStockCollectionsSections.
 */
package com.tortarix.explore

import com.tortarix.model.CuratedStockCollectionSectionsResponse
import kotlinx.coroutines.flow.FlowCollector

val ExploreInvestmentsStep.stockCollectionsCollector: FlowCollector<CuratedStockCollectionSectionsResponse?>
  get() = FlowCollector { store ->
    if (store != null) {
      setupStockCollectionsSections(store.curatedStockCollectionSections)
    }
  }
