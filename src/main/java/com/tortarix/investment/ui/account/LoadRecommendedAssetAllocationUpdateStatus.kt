/*
 * Suspending request for an updated recommended asset allocation for the step's account.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus

internal suspend fun InvestmentAccountDashboardStep.loadRecommendedAssetAllocationUpdateStatus():
    ApiResult<out AbstractRecommendedAssetAllocationUpdateStatus> {
  // This is null when the step has no overview or the overview has no code, and it is passed on as
  // null.
  val recommendedTaxBracketCategoryCode = investmentAccountOverview?.recommendedTaxBracketCategoryCode
  return suspendApi.getUpdatedRecommendedAssetAllocation(accountId, recommendedTaxBracketCategoryCode)
}
