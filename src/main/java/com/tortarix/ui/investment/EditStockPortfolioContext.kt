package com.tortarix.ui.investment

import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.account.model.getPortfolioName
import com.tortarix.ui.account.model.getStockPortfolioId

/**
 * Both accessors below only delegate to the wrapped overview.
 */
data class EditStockPortfolioContext(
    val wrappedAbstractStockPortfolioOverview: WrappedAbstractStockPortfolioOverview,
)

fun EditStockPortfolioContext.displayName(): String =
    wrappedAbstractStockPortfolioOverview.getPortfolioName()

fun EditStockPortfolioContext.stockPortfolioId(): String =
    wrappedAbstractStockPortfolioOverview.getStockPortfolioId()
