package com.tortarix.assetdetail

import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.newaccount.NewAccountContext

@Mockable
open class StockCollectionDetailStep(
) : Step<AssetDetailStockCollectionDetailBinding>() {

  /**
   * Every entry state must supply the collection id, the analytics source and these shared
   * navigation callbacks. Because the interface is sealed, its implementations are fixed at
   * compile time, so a `when` over EntryState without an else branch must name each subtype.
   */
  sealed interface EntryState {

    val curatedStockCollectionId: Long
    val analyticsSource: String
    val navigateToAccountTypeSelectionStep:
        (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit
    val navigateToAssetDetail:
        (EditStockPortfolioContext, Asset, List<Asset>, AssetDetailSource) -> Unit
    val navigateToStockPortfolioDashboard:
        (StockPortfolioDashboardJourneyStartParameters) -> Unit
    val navigateToStockCollection: (EditStockPortfolioContext, Long, String) -> Unit
    val navigateToRootScreen: () -> Unit

    /**
     * Explore adds onboarding, investing, portfolio-edit and transfer callbacks to the shared set.
     * As a data class, its equals and hashCode include every lambda, and function values compare
     * by reference.
     */
    data class Explore(
        override val curatedStockCollectionId: Long,
        override val analyticsSource: String,
        val navigateToStitchedOnboardingChapterStep:
            (NewAccountContext, CreateAccountRequestResponse) -> Unit,
        val navigateToStockPortfolioInvestChapterStep:
            (NewAccountContext, CreateAccountRequestResponse) -> Unit,
        override val navigateToAccountTypeSelectionStep:
            (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit,
        override val navigateToAssetDetail:
            (EditStockPortfolioContext, Asset, List<Asset>, AssetDetailSource) -> Unit,
        override val navigateToStockPortfolioDashboard:
            (StockPortfolioDashboardJourneyStartParameters) -> Unit,
        override val navigateToStockCollection:
            (EditStockPortfolioContext, Long, String) -> Unit,
        override val navigateToRootScreen: () -> Unit,
        val navigateToManagedPortfolioEdit:
            (EditPortfolioContext, List<Asset>, Asset?, List<Asset>?, Boolean) -> Unit,
        val navigateToOneTransferForSingleAssetInvest:
            (String, Long, () -> Unit) -> Unit,
        val navigateToOneTransfer:
            (Boolean, String, () -> Unit, suspend () -> Unit) -> Unit,
    ) : EntryState
  }

  enum class MultiSelectState {
    SAVE, INVEST, ADD, OFF
  }
}
