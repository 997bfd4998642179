/*
 * Same binding as bottomSheetHandleTradesHandler: view models are forwarded to the step's
 * showHandleTradesBottomSheet.
 */
package com.tortarix.stockinvesting

import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet

internal fun viewModelHandleTradesHandler(
    step: StockPortfolioDashboardStep,
): (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit = step::showHandleTradesBottomSheet
