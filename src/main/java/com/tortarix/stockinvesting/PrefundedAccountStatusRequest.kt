/*
 * Fetches the prefunded account status for the account id held in a wrapped stock portfolio
 * overview.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview

class PrefundedAccountStatusRequest(private val step: StockPortfolioDashboardStep, private val overview: WrappedAbstractStockPortfolioOverview) {
    suspend operator fun invoke(): ApiResult<PrefundedAccountStatusGetResponse> {
        // The overview must be the WrappedStockPortfolioOverview variant; any other subtype makes
        // this cast throw ClassCastException when invoked.
        return step.suspendApi.getPrefundedAccountStatus(
            (overview as WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview).stockPortfolioAccountOverview.accountId
        )
    }
}
