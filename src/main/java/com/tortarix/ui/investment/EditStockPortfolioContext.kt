/*
 * Wraps one portfolio overview so editing code can read its display name and stock portfolio id
 * through two extension functions that forward to it.
 */
package com.tortarix.ui.investment

import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.account.model.portfolioName
import com.tortarix.ui.account.model.stockPortfolioId

data class EditStockPortfolioContext(
    val wrappedAbstractStockPortfolioOverview: WrappedAbstractStockPortfolioOverview,
)

fun EditStockPortfolioContext.displayName(): String =
    wrappedAbstractStockPortfolioOverview.portfolioName

fun EditStockPortfolioContext.stockPortfolioId(): String =
    wrappedAbstractStockPortfolioOverview.stockPortfolioId
