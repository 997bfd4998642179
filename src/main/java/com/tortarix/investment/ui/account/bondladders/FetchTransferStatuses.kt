/*
 * Looks up transfer statuses for the dashboard's account by reading the account id from the view
 * model at call time and passing it to the suspend API.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.ApiResult
import com.tortarix.model.AccountTransferStatuses

internal suspend fun fetchTransferStatuses(viewModel: BondLadderDashboardViewModel): ApiResult<AccountTransferStatuses> {
    val accountId = viewModel.accountOverview.accountId
    return viewModel.suspendApi.getAccountTransferStatusesForAccount(accountId)
}
