/*
 * Calls getCuratedStockCollectionSections on the step's suspendApi and returns the ApiResult
 * unchanged; loadExploreSections unwraps it.
 */
package com.tortarix.explore

import com.tortarix.api.ApiResult
import com.tortarix.model.CuratedStockCollectionSectionsResponse

suspend fun ExploreInvestmentsStep.fetchCuratedStockCollectionSections(): ApiResult<CuratedStockCollectionSectionsResponse> =
  suspendApi.getCuratedStockCollectionSections()
