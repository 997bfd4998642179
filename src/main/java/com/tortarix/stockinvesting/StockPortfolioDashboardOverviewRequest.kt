package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.ui.account.model.getStockPortfolioId

/**
 * Fetches the dashboard overview for the stock portfolio named in the
 * step's start parameters.
 */
class StockPortfolioDashboardOverviewRequest(
    private val step: StockPortfolioDashboardStep,
) {
    suspend operator fun invoke(): ApiResult<StockPortfolioDashboardOverview> {
        // The id is read from start parameters on each call, so later changes to them take effect.
        return step.suspendApi.getStockPortfolioDashboardOverview(step.startParameters.getStockPortfolioId())
    }
}
