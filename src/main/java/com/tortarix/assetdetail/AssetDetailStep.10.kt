package com.tortarix.assetdetail

import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.newaccount.NewAccountContext

@Mockable
internal class AssetDetailStep :
  Step<AssetDetailBinding>(),
  ChartDataSource {

  /**
   * How the asset detail screen was entered; carries the asset and the navigation callbacks.
   */
  sealed interface EntryState {
    /**
     * Declared var, so every implementation must override it as var, and the entry state can
     * switch assets without being rebuilt.
     */
    var asset: Asset
    val analyticsSource: AssetDetailSource
    val navigateToAccountTypeSelectionStep:
      (accountSubTypes: List<AccountSubtype>, managedPortfolioFlavor: ManagedPortfolioFlavor) -> Unit
    val navigateToRootScreen: () -> Unit

    /**
     * Being a data class, equals, hashCode and toString cover every constructor property, lambdas
     * included. Lambdas compare by identity, so two Explore values with the same asset but
     * separately created callbacks are not equal. Reassigning asset changes hashCode, so an
     * instance kept in a hash-based collection is lost there after the change.
     */
    data class Explore(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      val navigateToStitchedOnboardingChapterStep: (
        newAccountContext: NewAccountContext,
        accountSettingsResponse: CreateAccountRequestResponse
      ) -> Unit,
      val navigateToStockPortfolioInvestChapterStep: (
        newAccountContext: NewAccountContext,
        accountSettingsResponse: CreateAccountRequestResponse
      ) -> Unit,
      override val navigateToAccountTypeSelectionStep:
      (accountSubTypes: List<AccountSubtype>, managedPortfolioFlavor: ManagedPortfolioFlavor) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (
        entryPoint: EditPortfolioContext,
        toSell: List<Asset>,
        toBuy: Asset,
        selectedAssets: List<Asset>,
        isFractionalAsset: Boolean
      ) -> Unit,
      val navigateToStockCollection: (
        entryPoint: EditStockPortfolioContext,
        accountId: Long,
        selectedAssetTicker: String
      ) -> Unit,
      val navigateToStockPortfolioDashboard: (
        parameters: StockPortfolioDashboardJourneyStartParameters
      ) -> Unit,
      val navigateToOneTransferForSingleAssetInvest: (
        startParametersJson: String,
        startParametersId: Long,
        exitCallback: () -> Unit,
      ) -> Unit) : EntryState

  }
}
