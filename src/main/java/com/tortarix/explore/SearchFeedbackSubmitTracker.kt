/*
 * Adapts trackStockPortfolioFeedbackSubmit to a two-string function, passing both arguments
 * through unchanged.
 */
package com.tortarix.explore

val ExploreInvestmentsStep.searchFeedbackSubmitTracker: (String, String) -> Unit
  get() = { startingPoint, className ->
    trackStockPortfolioFeedbackSubmit(startingPoint, className)
  }
