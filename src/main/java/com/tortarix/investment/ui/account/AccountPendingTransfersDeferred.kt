package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.PendingTransferViews

/**
 * Fetches an [ApiResult] containing the [PendingTransferViews] for the step's account ID.
 *
 * @receiver The [InvestmentAccountDashboardStep] instance on which the extension function is called.
 * @return The [ApiResult] containing the [PendingTransferViews] for the step's account ID.
 */
internal suspend fun InvestmentAccountDashboardStep.accountPendingTransfersDeferred() =
    suspendApi.getAllPendingTransfers2(listOf(accountId))
