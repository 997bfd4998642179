/*
 * Adapts trackStockPortfolioFeedbackStart to a two-string function, passing both arguments through
 * unchanged.
 */
package com.tortarix.explore

val ExploreInvestmentsStep.searchFeedbackStartTracker: (String, String) -> Unit
  get() = { startingPoint, className ->
    trackStockPortfolioFeedbackStart(startingPoint, className)
  }
