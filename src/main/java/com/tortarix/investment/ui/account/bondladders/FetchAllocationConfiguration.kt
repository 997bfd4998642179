/*
 * Requests the tiered allocation configuration for the dashboard's account through the view
 * model's suspend API. It must be called from a coroutine, and the caller handles the ApiResult.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractTieredAllocationConfiguration

internal suspend fun fetchAllocationConfiguration(viewModel: BondLadderDashboardViewModel): ApiResult<out AbstractTieredAllocationConfiguration> =
    viewModel.suspendApi.getAllocationConfigurationForAccount(
        viewModel.accountOverview.accountId
    )
