/*
 * Adapts AssetDetailStep.trackStockPortfolioFeedbackSubmit to a function of instrument id and
 * source.
 */
package com.tortarix.assetdetail

internal class StockPortfolioFeedbackSubmitTracker(
  private val step: AssetDetailStep
) : (String, String) -> Unit {

  override fun invoke(instrumentId: String, source: String) {
    return step.trackStockPortfolioFeedbackSubmit(instrumentId, source)
  }
}
