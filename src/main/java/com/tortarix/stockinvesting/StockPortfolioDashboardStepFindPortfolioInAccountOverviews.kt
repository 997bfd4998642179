/*
 * Searches all account overviews for the stock portfolio account that holds the portfolio named by
 * the start parameters. It then wraps that portfolio together with its account for the dashboard.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.StockPortfolioOverview
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview

/**
 * Holds only the start parameters. Each invoke scans the overviews afresh and keeps no state
 * between calls.
 */
internal class StockPortfolioDashboardStepFindPortfolioInAccountOverviews(
  private val startParameters: StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId
) {
  /**
   * Throws NullPointerException when no stock portfolio account contains the requested
   * stockPortfolioId, since both results stay null.
   */
  operator fun invoke(
    accountOverviews: AbstractAccountOverviews
  ): WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview {
    var wrappedStockPortfolioOverview: StockPortfolioOverview? = null
    var accountOverview: AbstractAccountOverview.StockPortfolioAccountOverview? = null
    // The last account holding the requested portfolio wins
    accountOverviews.overviews.forEach {
      // Accounts of other kinds fail the type check and are skipped. Example: with overviews [A
      // holds p1, B holds p1] and p1 requested, A is matched first and then replaced by B.
      if (it is AbstractAccountOverview.StockPortfolioAccountOverview &&
        it.stockPortfolios.any { overview ->
          overview.stockPortfolioId == startParameters.stockPortfolioId
        }) {
        // Not null here, because any() has just matched. Within one account, the first portfolio
        // with that id is used.
        wrappedStockPortfolioOverview = it.stockPortfolios.firstOrNull { overview ->
          overview.stockPortfolioId == startParameters.stockPortfolioId
        }
        accountOverview = it
      }
    }
    // Both values come from the same account.
    return WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview(
      wrappedStockPortfolioOverview!!,
      accountOverview!!
    )
  }
}
