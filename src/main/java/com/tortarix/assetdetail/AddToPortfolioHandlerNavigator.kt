/*
 * Function-value adapter that, when invoked, forwards dashboard journey parameters unchanged to
 * the step's navigateToStockPortfolioDashboard, holding no state beyond the step.
 */
package com.tortarix.assetdetail

import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters

internal class AddToPortfolioHandlerNavigator(
  private val step: StockCollectionDetailStep,
  ) : (StockPortfolioDashboardJourneyStartParameters) -> Unit {

  override fun invoke(dashboardJourneyParameters: StockPortfolioDashboardJourneyStartParameters) {
    step.navigateToStockPortfolioDashboard(dashboardJourneyParameters)
  }
}
