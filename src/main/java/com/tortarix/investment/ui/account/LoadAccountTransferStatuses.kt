/*
 * Suspending fetch of the step account's transfer statuses, with the API result returned
 * unchanged.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.AccountTransferStatuses

internal suspend fun InvestmentAccountDashboardStep.loadAccountTransferStatuses(): ApiResult<AccountTransferStatuses> {
  return suspendApi.getAccountTransferStatusesForAccount(accountId)
}
