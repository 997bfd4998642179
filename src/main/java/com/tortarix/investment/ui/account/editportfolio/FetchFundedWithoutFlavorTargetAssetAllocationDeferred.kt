/*
 * Fetches the tiered allocation configuration for the edit context's account id and returns the
 * API result without unwrapping it.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.ui.investment.id

/**
 * This makes the same request as fetchFundedWithFlavorTargetAssetAllocationDeferred.
 */
internal suspend fun EditManagedPortfolioAllocationStep.fetchFundedWithoutFlavorTargetAssetAllocationDeferred(): ApiResult<out AbstractTieredAllocationConfiguration> =
    suspendApi.getAllocationConfigurationForAccount(editPortfolioContext.id)
