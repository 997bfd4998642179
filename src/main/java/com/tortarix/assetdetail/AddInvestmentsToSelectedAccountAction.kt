/*
 * Runs as a no-argument callback that always closes multi-select on the step, and only when
 * investAfterAdd is set continues into a one-transfer flow for the account's externalized stock
 * portfolio id.
 */
package com.tortarix.assetdetail

import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters

internal class AddInvestmentsToSelectedAccountAction(
  private val investAfterAdd: Boolean,
  private val step: StockCollectionDetailStep,
  private val selectedAccount: AbstractCompatibleAccountDetails,
  private val assetInfos: List<AssetInfo>
) : () -> Unit {

  override fun invoke() {
    if (investAfterAdd) {
      step.hideMultiSelect()
      // When investAfterAdd is true, selectedAccount must be a CompatibleStockPortfolioDetails, or
      // this cast throws ClassCastException.
      val selectedAccountId = selectedAccount as AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
      val dashboardJourneyParameters =
        StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(selectedAccountId.externalizedStockPortfolioId)
      // Exactly one asset passes its instrumentId; zero or several assets take the multiple-asset
      // route with a no-op callback.
      if (assetInfos.size == 1) {
        step.navigateToOneTransferSingleAsset(
          selectedAccountId.externalizedStockPortfolioId,
          assetInfos.first().instrumentId,
          dashboardJourneyParameters,
        )
      } else {
        step.navigateToOneTransferMultipleAssets(
          selectedAccountId.externalizedStockPortfolioId,
          dashboardJourneyParameters,
          { },
        )
      }
    } else if (!investAfterAdd) {
      step.hideMultiSelect()
    }
  }
}
