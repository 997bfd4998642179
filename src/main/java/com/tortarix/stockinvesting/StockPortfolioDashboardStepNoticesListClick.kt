/*
 * Click handler for a sale or investment notice: it records the click through dashboard analytics
 * first, then opens the bottom sheet for the view model it was built with.
 */
package com.tortarix.stockinvesting

import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet

internal class StockPortfolioDashboardStepNoticesListClick(
  private val step: StockPortfolioDashboardStep,
  private val viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
) : () -> Unit {
  override fun invoke() {
    step.stockPortfolioDashboardAnalytics.trackSaleOrInvestmentNoticeClicked()
    step.showStockSaleOrInvestmentBottomSheet(viewModel)
  }
}
