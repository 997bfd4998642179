/*
 * Wraps the step's stock portfolio dashboard navigation as a plain function value, so it can be
 * passed as a callback and invoked with start parameters.
 */
package com.tortarix.assetdetail

import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters

internal class NavigateToStockPortfolioDashboard(private val step: AssetDetailStep) :
  (StockPortfolioDashboardJourneyStartParameters) -> Unit {
  override fun invoke(startParameters: StockPortfolioDashboardJourneyStartParameters) =
    step.navigateToStockPortfolioDashboard(startParameters)
}
