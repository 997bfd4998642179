/*
 * Fetches all pending transfers through the step's suspending API, passing null as the only
 * argument.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.model.PendingTransferViews

internal suspend fun StockPortfolioDashboardStep.loadPendingTransfers(): ApiResult<PendingTransferViews> =
    suspendApi.getAllPendingTransfers2(null)
