package com.tortarix.ui.account.model

/**
 * [InvestmentAccountId] - the id is an accountId
 * [StockPortfolioId] - the id is a stockPortfolioId
 */
sealed class WrappedInvestmentId {

  /**
   * Both variants hold a bare String; only the variant tells which kind of id it is.
   */
  data class InvestmentAccountId(val accountId: String) : WrappedInvestmentId()

  data class StockPortfolioId(val stockPortfolioId: String) : WrappedInvestmentId()
}
