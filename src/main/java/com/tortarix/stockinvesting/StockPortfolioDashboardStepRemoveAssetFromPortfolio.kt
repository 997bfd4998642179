/*
 * Removes one asset from the dashboard's stock portfolio through the suspend API, then refreshes
 * the screen. On success it dismisses any open dialog, reloads the data and shows a short snackbar
 * naming the removed symbol and the portfolio's display name; any other result shows the network
 * error instead.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.model.AssetOverview
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest
import com.tortarix.model.StockPortfolioDashboardOverview

internal class StockPortfolioDashboardStepRemoveAssetFromPortfolio(
  private val overview: StockPortfolioDashboardOverview,
  private val assetOverview: AssetOverview,
  private val step: StockPortfolioDashboardStep
) {
  suspend operator fun invoke() {
    val result = step.suspendApi.removeStocksFromStockPortfolio(
      RemoveStocksFromStockPortfolioRequest.with()
        .stockPortfolioId(overview.stockPortfolioOverview.stockPortfolioId)
        .instrumentIds(listOf(assetOverview.instrumentId).filterNotNull())
        .build()
    )
    if (result is ApiResult.Success) {
      step.dismissDialogIfShowing()
      step.loadData(step.view!!.context, step.viewBinding!!)
      step.snackbarDisplayer.showShortSnackbar(
        step.viewBinding!!.root,
        step.view!!.context.getString(
          R.string.stock_portfolio_stock_removed_toast,
          assetOverview.symbol,
        ),
        overview.stockPortfolioOverview.displayName
      )
    } else {
      step.networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
    }
  }
}
