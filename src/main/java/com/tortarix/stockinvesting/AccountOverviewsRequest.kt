/*
 * Fetches account overviews through the dashboard step's suspend API and returns its result
 * unchanged.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAccountOverviews

class AccountOverviewsRequest(private val step: StockPortfolioDashboardStep) {
    suspend operator fun invoke(): ApiResult<AbstractAccountOverviews> {
        return step.suspendApi.getAccountOverviews2()
    }
}
