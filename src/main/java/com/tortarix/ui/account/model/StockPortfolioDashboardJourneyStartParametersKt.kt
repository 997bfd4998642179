/*
 * Reads the stock portfolio id from whichever form the journey was started with.
 */
@file:JvmName("StockPortfolioDashboardJourneyStartParametersKt")

package com.tortarix.ui.account.model

/**
 * The when covers every subclass of the sealed class, and the overview form delegates to the
 * wrapper's stockPortfolioId extension.
 */
fun StockPortfolioDashboardJourneyStartParameters.getStockPortfolioId() =
  when (this) {
    is StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId -> this.stockPortfolioId
    is StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId -> this.stockPortfolioId
    is StockPortfolioDashboardJourneyStartParameters.WrappedOverview -> this.wrappedStockPortfolioOverview.stockPortfolioId
  }
