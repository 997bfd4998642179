package com.tortarix.assetdetail

import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.chart.ChartDataSource

@Mockable
class AssetDetailStep : Step<AssetDetailBinding>(), ChartDataSource {

  // How the asset detail screen was entered: the asset shown plus the navigation callbacks of that entry point.
  sealed interface EntryState {

    /**
     * A var, so the asset can be replaced while the entry state is kept; as a data-class property
     * it feeds equals and hashCode, so don't mutate a state held as a hash key.
     */
    var asset: Asset
    val analyticsSource: AssetDetailSource
    val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit
    val navigateToRootScreen: () -> Unit

    /**
     * Data-class equality includes these lambdas, which compare by reference, so two states are
     * equal only when they share the same callback instances.
     */
    data class PortfolioDetails(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (
        context: EditPortfolioContext,
        availableAccountTypes: List<Asset>,
        currentAccountType: Asset,
        accountTypesWithDisabledMixChange: List<Asset>,
        isEducationalBannerEnabledForStandAloneDebtAsset: Boolean,
      ) -> Unit
    ) : EntryState

    /**
     * Same fields as PortfolioDetails but a distinct type, so a when over EntryState can tell the
     * two entry points apart.
     */
    data class ManagedPortfolioDashboard(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (
        context: EditPortfolioContext,
        availableAccountTypes: List<Asset>,
        currentAccountType: Asset,
        accountTypesWithDisabledMixChange: List<Asset>,
        isEducationalBannerEnabledForStandAloneDebtAsset: Boolean,
      ) -> Unit
    ) : EntryState

    /**
     * The transfer callback is handed a root-navigation callback as an argument.
     */
    data class StockPortfolioDashboard(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToOneTransferForSingleAssetInvest: (
        destinationAccountId: String,
        amount: Long,
        navigateToRootScreen: () -> Unit,
      ) -> Unit
    ) : EntryState
  }
}
