/*
 * Adapts trackStockPortfolioFeedbackStart to a two-string function, forwarding both arguments in
 * order.
 */
package com.tortarix.explore

val ExploreInvestmentsStep.onShowFeedbackStartTracker: (String, String) -> Unit
  get() = { startingPoint, className ->
    trackStockPortfolioFeedbackStart(startingPoint, className)
  }
