/*
 * Adapts AssetDetailStep.trackStockPortfolioFeedbackStart to a function of instrument id and
 * source.
 */
package com.tortarix.assetdetail

internal class StockPortfolioFeedbackStartTracker(
  private val step: AssetDetailStep
) : (String, String) -> Unit {

  override fun invoke(instrumentId: String, source: String) {
    return step.trackStockPortfolioFeedbackStart(instrumentId, source)
  }
}
