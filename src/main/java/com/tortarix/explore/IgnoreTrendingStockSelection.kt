/*
 * A trending-stock selection listener that accepts any selection and does nothing.
 */
package com.tortarix.explore

import com.tortarix.model.TrendingAssetAndCollections

val ignoreTrendingStockSelection: (TrendingAssetAndCollections) -> Unit = { _ -> }
