/*
 * Passes the portfolio id and investability rule id, unchanged and in order, to the step's
 * feedback-submit tracking.
 */
package com.tortarix.assetdetail

internal class TrackStockPortfolioFeedbackSubmit(
  private val step: StockCollectionDetailStep
) : (String, String) -> Unit {
  override fun invoke(
    stockPortfolioId: String,
    investabilityRuleId: String
  ) {
    step.trackStockPortfolioFeedbackSubmit(
        stockPortfolioId,
        investabilityRuleId
    )
  }
}
