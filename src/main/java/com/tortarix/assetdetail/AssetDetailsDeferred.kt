/*
 * Fetches the asset's details by its explore asset id, which must be non-null or this throws.
 */
package com.tortarix.assetdetail

import com.tortarix.api.ApiResult
import com.tortarix.model.AssetDetailsResponse

internal suspend fun AssetDetailStep.loadAssetDetailsDeferred(): ApiResult<AssetDetailsResponse> {
  return suspendApi.getAssetDetailsByExploreAssetId(entryState.asset.exploreAssetId!!)
}
