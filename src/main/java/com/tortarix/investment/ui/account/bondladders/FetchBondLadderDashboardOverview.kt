/*
 * Suspends while fetching the bond ladder dashboard overview for the view model's account and
 * returns the ApiResult without inspecting it.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.ApiResult
import com.tortarix.model.BondLadderDashboardOverview

internal suspend fun fetchBondLadderDashboardOverview(viewModel: BondLadderDashboardViewModel): ApiResult<BondLadderDashboardOverview> =
    viewModel.suspendApi.getBondLadderDashboardOverview(viewModel.accountOverview.accountId)
