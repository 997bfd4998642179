/*
 * Moves one asset out of the current stock portfolio into another existing one through the suspend
 * API. The source id comes from the step's start parameters and the destination from the chosen
 * movable destination. Success reloads the dashboard and shows a snackbar; any other result shows
 * the network error.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.model.AssetOverview
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.StockPortfolioMovableDestination
import com.tortarix.ui.account.model.getStockPortfolioId

internal class StockPortfolioDashboardStepMoveAssetToExistingStockPortfolio(
  private val assetOverview: AssetOverview,
  private val step: StockPortfolioDashboardStep,
  private val movableDestination: StockPortfolioMovableDestination
) {
  suspend operator fun invoke() {
    // Requires a non-null instrument id; otherwise this throws before any request is sent.
    val result = step.suspendApi.moveStockBetweenStockPortfolios(
      MoveStockRequest.with()
        .instrumentId(assetOverview.instrumentId!!)
        .sourceStockPortfolioId(step.startParameters.getStockPortfolioId())
        .destinationStockPortfolioId(movableDestination.stockPortfolioExternalId)
        .build()
    )
    if (result is ApiResult.Success) {
      // Reload runs before the snackbar so the list already reflects the move.
      step.loadData(step.view!!.context, step.viewBinding!!)
      step.showAssetMovedSnackbar(
        assetOverview.symbol,
        movableDestination.displayName,
        movableDestination.stockPortfolioExternalId
      )
    } else {
      step.networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
    }
  }
}
