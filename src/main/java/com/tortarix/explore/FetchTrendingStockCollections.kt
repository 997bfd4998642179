/*
 * Calls getTrendingAssetsAndCollections on the step's suspendApi and returns the ApiResult
 * unchanged for loadExploreSections.
 */
package com.tortarix.explore

import com.tortarix.api.ApiResult
import com.tortarix.model.TrendingAssetsAndCollectionsResponse

suspend fun ExploreInvestmentsStep.fetchTrendingStockCollections(): ApiResult<TrendingAssetsAndCollectionsResponse> =
  suspendApi.getTrendingAssetsAndCollections()
