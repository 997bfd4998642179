/*
 * Fetches the recommended allocation plan for the edited account under the managed portfolio
 * flavor of its initial flavor.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.api.ApiResult
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.ui.investment.id

/**
 * initFlavor must be set before this call, or the !! throws.
 */
internal suspend fun EditManagedPortfolioAllocationStep.fetchAllocationPlanDeferred(): ApiResult<RecommendedAssetAllocationPlan> =
    suspendApi.getRecommendedAssetAllocationPlanForAccount(
        editPortfolioContext.id,
        initFlavor!!.managedPortfolioFlavor,
        null
    )
