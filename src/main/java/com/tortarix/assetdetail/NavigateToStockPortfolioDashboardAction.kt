/*
 * Wraps the step's stock-portfolio dashboard navigation as a function value, for places that
 * expect a dashboard-parameters callback.
 */
package com.tortarix.assetdetail

import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters

internal class NavigateToStockPortfolioDashboardAction(
  private val step: AssetDetailStep
) : (StockPortfolioDashboardJourneyStartParameters) -> Unit {

  override fun invoke(
    dashboardParams: StockPortfolioDashboardJourneyStartParameters
  ) = step.navigateToStockPortfolioDashboard(dashboardParams)
}
