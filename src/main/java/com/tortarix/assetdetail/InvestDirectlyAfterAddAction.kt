/*
 * Runs as a callback after assets are added. When investDirectlyAfterAdd is set, it opens a
 * one-off transfer into the selected stock portfolio for the first added instrument; otherwise it
 * does nothing.
 */
package com.tortarix.assetdetail

import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId

internal class InvestDirectlyAfterAddAction(
  private val investDirectlyAfterAdd: Boolean,
  private val selectedAccount: AbstractCompatibleAccountDetails,
  private val step: AssetDetailStep,
  private val assetInfoList: List<AssetInfo>
) : () -> Unit {

  override fun invoke() {
    if (investDirectlyAfterAdd) {
      val stockPortfolioId =
        (selectedAccount as CompatibleStockPortfolioDetails).externalizedStockPortfolioId
      // first() throws NoSuchElementException on an empty list, so a true flag needs at least one
      // asset.
      step.navigateToOneTransfer(
        stockPortfolioId,
        assetInfoList.first().instrumentId,
        StockPortfolioAccountId(stockPortfolioId)
      )
    }
  }
}
