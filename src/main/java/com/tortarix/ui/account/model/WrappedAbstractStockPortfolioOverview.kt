package com.tortarix.ui.account.model

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountRequest
import com.tortarix.model.StockPortfolioOverview

/**
 * Class wraps [StockPortfolioOverview] and enriches it with additional model fields it is supplied in the class constructor
 * [WrappedStockPortfolioOverview] - the stock portfolio overview together with the overview of its account
 * [WrappedStockPortfolioAccountRequest] - the stock portfolio overview together with its enclosing account request
 */
sealed class WrappedAbstractStockPortfolioOverview(open val stockPortfolioOverview: StockPortfolioOverview) {

  /**
   * Subclasses override stockPortfolioOverview and pass it to the base constructor, so both
   * properties hold the same value.
   */
  data class WrappedStockPortfolioOverview(
    override val stockPortfolioOverview: StockPortfolioOverview,
    val stockPortfolioAccountOverview: AbstractAccountOverview.StockPortfolioAccountOverview
  ) : WrappedAbstractStockPortfolioOverview(stockPortfolioOverview)

  /**
   * Used for an overview inside an account request; the request supplies the account subtype.
   */
  data class WrappedStockPortfolioAccountRequest(
    override val stockPortfolioOverview: StockPortfolioOverview,
    val enclosingAccountRequest: AccountRequest
  ) : WrappedAbstractStockPortfolioOverview(stockPortfolioOverview)
}
