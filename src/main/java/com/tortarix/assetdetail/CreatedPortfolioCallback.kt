/*
 * Runs after a new stock portfolio is created in invest mode. It leaves multi-select, then starts
 * a transfer into the new portfolio. Exactly one asset uses the single-asset path with that
 * asset's instrument id; any other count uses the multi-asset path. Both paths get dashboard
 * parameters that point at the new id.
 */
package com.tortarix.assetdetail

import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters

internal class CreatedPortfolioCallback(
    private val step: StockCollectionDetailStep,
    private val assetInfoList: List<AssetInfo>,
) : (String) -> Unit {
  override fun invoke(createdStockPortfolioId: String) {
    step.hideMultiSelect()

    val startParams =
      StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(
        stockPortfolioId = createdStockPortfolioId,
      )

    if (assetInfoList.size == 1) {
      step.navigateToOneTransferSingleAsset(
        stockPortfolioId = createdStockPortfolioId,
        instrumentId = assetInfoList.first().instrumentId,
        stockPortfolioDashboardStartParams = startParams,
      )
    } else {
      step.navigateToOneTransferMultipleAssets(
        stockPortfolioId = createdStockPortfolioId,
        stockPortfolioDashboardStartParams = startParams,
        onFlowAbandoned = EmptySuspendAction(),
      )
    }
  }
}
