/*
 * Fetches buy and sell capabilities for the stock portfolio whose id comes from the step's start
 * parameters.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.ui.account.model.getStockPortfolioId

class BuyAndSellCapabilitiesRequest(private val step: StockPortfolioDashboardStep) {
    suspend operator fun invoke(): ApiResult<AbstractApiResponse.BuyAndSellCapabilitiesResponse> {
        // The id is read again on each invocation.
        return step.suspendApi.getBuyAndSellCapabilities(step.startParameters.getStockPortfolioId())
    }
}
