/*
 * Ignores the new portfolio id and only leaves the step's multi-select.
 */
package com.tortarix.assetdetail

internal class NoOpPortfolioCallback(
    private val step: StockCollectionDetailStep,
) : (String) -> Unit {
  override fun invoke(portfolioId: String) {
    step.hideMultiSelect()
  }
}
