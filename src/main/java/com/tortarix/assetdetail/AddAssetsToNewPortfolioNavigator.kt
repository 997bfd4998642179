/*
 * Wraps a StockCollectionDetailStep as a function value that forwards the given dashboard journey
 * parameters to the step's stock portfolio dashboard navigation.
 */
package com.tortarix.assetdetail

import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters

internal class AddAssetsToNewPortfolioNavigator(private val step: StockCollectionDetailStep) :
  (StockPortfolioDashboardJourneyStartParameters) -> Unit {
  override fun invoke(dashboardJourneyParameters: StockPortfolioDashboardJourneyStartParameters) =
    step.navigateToStockPortfolioDashboard(dashboardJourneyParameters)
}
