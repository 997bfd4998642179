/*
 * Yields the raw id string, whichever kind of investment id is wrapped.
 */
@file:JvmName("WrappedInvestmentIdKt")

package com.tortarix.ui.account.model

val WrappedInvestmentId.id: String
  get() =
    when (this) {
      is WrappedInvestmentId.InvestmentAccountId -> this.accountId
      is WrappedInvestmentId.StockPortfolioId -> this.stockPortfolioId
    }
