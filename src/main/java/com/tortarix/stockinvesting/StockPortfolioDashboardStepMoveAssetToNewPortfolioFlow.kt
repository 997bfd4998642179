/*
 * Callback that, given an account id, asks the step to navigate to that account's stock portfolio
 * dashboard.
 */
package com.tortarix.stockinvesting

internal class StockPortfolioDashboardStepMoveAssetToNewPortfolioFlow(
  private val step: StockPortfolioDashboardStep
) :
  (String) -> Unit {
  override fun invoke(accountId: String) {
    step.navigateToStockPortfolioDashboardAfterMove(accountId)
  }
}
