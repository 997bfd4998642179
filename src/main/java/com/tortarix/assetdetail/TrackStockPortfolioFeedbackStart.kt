/*
 * Passes a portfolio id and an investability rule id, in that order, to the step's feedback-start
 * tracking call.
 */
package com.tortarix.assetdetail

internal class TrackStockPortfolioFeedbackStart(
  private val step: StockCollectionDetailStep
) : (String, String) -> Unit {
  override fun invoke(
    stockPortfolioId: String,
    investabilityRuleId: String
  ) {
    step.trackStockPortfolioFeedbackStart(
        stockPortfolioId,
        investabilityRuleId
    )
  }
}
