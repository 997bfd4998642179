package com.tortarix.ui.account.model

/**
 * Parameters a stock portfolio dashboard journey is started with
 * [StockPortfolioAccountId] - by the stockPortfolioId
 * [StockPortfolioAccountRequestId] - by the accountRequestId together with the stockPortfolioId
 * [WrappedOverview] - by a [WrappedAbstractStockPortfolioOverview]
 */
sealed class StockPortfolioDashboardJourneyStartParameters {
  data class StockPortfolioAccountId(val stockPortfolioId: String) : StockPortfolioDashboardJourneyStartParameters()
  /**
   * Both ids are required here; getStockPortfolioId reads the stockPortfolioId field and never
   * derives it from the account request.
   */
  data class StockPortfolioAccountRequestId(val accountRequestId: String, val stockPortfolioId: String) :
    StockPortfolioDashboardJourneyStartParameters()

  /**
   * This variant has no id field of its own; the stockPortfolioId is read from the wrapped
   * overview.
   */
  data class WrappedOverview(val wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview) :
    StockPortfolioDashboardJourneyStartParameters()
}
