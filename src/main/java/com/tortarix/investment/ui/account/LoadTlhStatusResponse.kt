/*
 * Suspending fetch of the step account's TLH status, with the API result returned unchanged.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.TlhStatusResponse

internal suspend fun InvestmentAccountDashboardStep.loadTlhStatusResponse(): ApiResult<TlhStatusResponse> {
  return suspendApi.getTlhStatusForAccount(accountId)
}
