/*
 * Binds the given dashboard step's showHandleTradesBottomSheet as a handler, so each view model
 * passed in goes straight to that method.
 */
package com.tortarix.stockinvesting

import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet

internal fun bottomSheetHandleTradesHandler(
    step: StockPortfolioDashboardStep
): (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit = step::showHandleTradesBottomSheet
