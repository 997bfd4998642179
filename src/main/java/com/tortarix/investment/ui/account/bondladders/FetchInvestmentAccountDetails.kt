/*
 * Fetches account details for the dashboard's account through getAccountDetails2 and returns the
 * ApiResult unchanged for the caller to unwrap.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAccountDetails

internal suspend fun fetchInvestmentAccountDetails(viewModel: BondLadderDashboardViewModel): ApiResult<out AbstractAccountDetails> =
    viewModel.suspendApi.getAccountDetails2(viewModel.accountOverview.accountId)
