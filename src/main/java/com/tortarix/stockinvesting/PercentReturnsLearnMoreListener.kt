/*
 * Reports taps on the percent-returns sheet's learn-more action to the step's analytics, passing
 * the clicked text unchanged.
 */
package com.tortarix.stockinvesting

class PercentReturnsLearnMoreListener(
  private val step: StockPortfolioDashboardStep
) : StockPortfolioPercentReturnsBottomSheetView.StockPortfolioPercentReturnsBottomSheetListener {
  override fun onLearnMoreClicked(clickText: String) {
    step.stockPortfolioDashboardAnalytics.trackPercentReturnsLearnMoreClicked(clickText)
  }
}
