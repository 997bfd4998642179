/*
 * Fetches the asset's top fund holdings by explore asset id, which must be non-null.
 */
package com.tortarix.assetdetail

import com.tortarix.api.ApiResult
import com.tortarix.model.TopFundHoldingsResponse

internal suspend fun AssetDetailStep.topFundHoldingsDeferred(): ApiResult<TopFundHoldingsResponse> {
  return suspendApi.getTopFundHoldings(entryState.asset.exploreAssetId!!)
}
