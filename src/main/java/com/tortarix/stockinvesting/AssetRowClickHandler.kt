/*
 * Routes a click on one asset row to the dashboard step, choosing the handler by the asset's
 * overview type.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AssetOverview
import com.tortarix.model.AssetOverviewType
import com.tortarix.model.StockPortfolioDashboardOverview

private class AssetRowClickHandler(
    private val asset: AssetOverview,
    private val step: StockPortfolioDashboardStep,
    private val overview: StockPortfolioDashboardOverview
) : () -> Unit {
    override fun invoke() {
        // Only CASH rows go to the residual-cash handler, and every other type falls through to
        // onAssetClicked.
        when (asset.overviewType) {
            AssetOverviewType.CASH -> step.onResidualCashRowClicked(overview, asset)
            else -> step.onAssetClicked(overview, asset)
        }
    }
}
