/*
 * Read-only views over a wrapped stock portfolio overview; most read the inner overview, and only
 * the subtype depends on which wrapper variant is held.
 */
@file:JvmName("WrappedAbstractStockPortfolioOverviewKt")

package com.tortarix.ui.account.model

import com.tortarix.model.AccountSubtype

import java.math.BigDecimal

val WrappedAbstractStockPortfolioOverview.stockPortfolioId
  get() = this.stockPortfolioOverview.stockPortfolioId

/**
 * The subtype comes from the account overview's accountType or the enclosing request's subType,
 * not from the portfolio overview itself.
 */
val WrappedAbstractStockPortfolioOverview.accountSubtype: AccountSubtype
  get() =
    when (this) {
      is WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview -> this.stockPortfolioAccountOverview.accountType
      is WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest -> this.enclosingAccountRequest.subType
    }

val WrappedAbstractStockPortfolioOverview.portfolioName: String
  get() = this.stockPortfolioOverview.displayName

val WrappedAbstractStockPortfolioOverview.marketValue: BigDecimal
  get() = this.stockPortfolioOverview.accountValueSummary.totalValue
