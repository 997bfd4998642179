/*
 * Captures a portfolio id so the step's suspending delete can run later as a no-argument action.
 */
package com.tortarix.assetdetail

internal class DeleteStockPortfolioAction(
  private val step: StockCollectionDetailStep,
  private val externalizedStockPortfolioId: String
) : suspend () -> Unit {
  override suspend fun invoke() {
    step.deleteStockPortfolio(externalizedStockPortfolioId)
  }
}
