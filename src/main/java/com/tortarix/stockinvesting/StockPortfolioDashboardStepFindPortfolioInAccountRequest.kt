/*
 * Looks up the requested stock portfolio inside one pending account request and wraps it with that
 * request. It is the account-request counterpart of the lookup in account overviews.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AccountRequest
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview

internal class StockPortfolioDashboardStepFindPortfolioInAccountRequest(
  private val startParameters: StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId
) {
  operator fun invoke(
    accountRequest: AccountRequest
  ): WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest {
    // Throws NullPointerException when the request holds no portfolio with this id. On duplicate
    // ids, the first one wins.
    val wrappedStockPortfolioOverview =
      accountRequest.stockPortfolios.firstOrNull { it.stockPortfolioId == startParameters.stockPortfolioId }!!
    // The wrapper keeps the whole request beside the found portfolio, so later steps can read
    // both.
    return WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest(
      wrappedStockPortfolioOverview,
      accountRequest
    )
  }
}
