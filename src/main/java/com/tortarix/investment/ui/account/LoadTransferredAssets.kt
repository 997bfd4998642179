/*
 * Suspending fetch of the step account's transferred assets, with the API result returned
 * unchanged.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.TransferredAssets

internal suspend fun InvestmentAccountDashboardStep.loadTransferredAssets(): ApiResult<TransferredAssets> {
  return suspendApi.getTransferredAssetsForAccount(accountId)
}
