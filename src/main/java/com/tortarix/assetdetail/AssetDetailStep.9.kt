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
open class AssetDetailStep : Step<AssetDetailBinding>(), ChartDataSource {

  /*
   * Describes how the asset detail screen was opened; each entry state carries
   * the asset, the analytics source and the callbacks it needs.
   */
  sealed interface EntryState {
    /**
     * Mutable so the shown asset can be replaced in place. In the data-class states it takes part
     * in equals and hashCode, so changing it changes both.
     */
    var asset: Asset
    val analyticsSource: AssetDetailSource
    val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit
    val navigateToRootScreen: () -> Unit

    /**
     * A plain class, so equality is by identity. Its extra navigation callbacks are private and
     * can only be invoked from within Explore.
     */
    class Explore(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      private val navigateToStitchedOnboardingChapterStep: (NewAccountContext, CreateAccountRequestResponse) -> Unit,
      private val navigateToStockPortfolioInvestChapterStep: (NewAccountContext, CreateAccountRequestResponse) -> Unit,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      private val navigateToManagedPortfolioEdit: (EditPortfolioContext, List<Asset>, Asset, List<Asset>, Boolean) -> Unit,
      private val navigateToStockCollection: (EditStockPortfolioContext, investmentAmount: Long?, accountRequestId: String?) -> Unit,
      private val navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
      private val navigateToOneTransferForSingleAssetInvest: (bankId: String, transferAmount: Long, showSuccessDismissDialog: () -> Unit) -> Unit
    ) : EntryState

    data class EditManagedPortfolio(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      val currentAssetAllocation: List<Asset>,
      val editPortfolioContext: EditPortfolioContext,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (EditPortfolioContext, List<Asset>, Asset, List<Asset>, Boolean) -> Unit
    ) : EntryState {
      /**
       * Computed once when the state is built. Since these are declared in the body, data-class
       * equals, hashCode and copy ignore them, and copy recomputes them from the context.
       */
      val accountId: String? = if (editPortfolioContext is EditPortfolioContext.FundedAccount) {
        editPortfolioContext.fundedAccountOverview.accountId
      } else {
        null
      }
      /**
       * Only a NewAccountRequest context yields a request id. FundedAccount and any other context
       * give null, so at most one of accountId and accountRequestId is non-null.
       */
      val accountRequestId: String? = when (editPortfolioContext) {
        is EditPortfolioContext.FundedAccount -> null
        is EditPortfolioContext.NewAccountRequest -> editPortfolioContext.newAccountContext.accountRequestId
        else -> null
      }
    }

    data class EditStockPortfolio(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      val currentAssetAllocation: List<Asset>,
      val editStockPortfolioContext: EditStockPortfolioContext,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToStockCollection: (EditStockPortfolioContext, investmentAmount: Long?, accountRequestId: String?) -> Unit
    ) : EntryState
  }
}
