/*
 * Passes a sheet view model to the step's showResidualCashTransactionInfoBottomSheet when invoked
 * as a one-argument function.
 */
package com.tortarix.stockinvesting

import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet

class ShowResidualCashTransactionInfoSheetFunction(private val receiver: StockPortfolioDashboardStep) : (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit by receiver::showResidualCashTransactionInfoBottomSheet
