/*
 * Fetches the curated stock collection pills for this asset, looked up by its explore asset id,
 * which must be set.
 */
package com.tortarix.assetdetail

import com.tortarix.api.ApiResult
import com.tortarix.model.CuratedStockCollectionPillsResponse

internal suspend fun AssetDetailStep.collectionsWithAssetDeferred(): ApiResult<CuratedStockCollectionPillsResponse> {
  return suspendApi.getCuratedStockCollectionPillsForExploreAssetId(entryState.asset.exploreAssetId!!)
}
