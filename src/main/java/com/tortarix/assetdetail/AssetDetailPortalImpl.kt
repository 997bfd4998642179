/*
 * Maps each entry point into the asset-detail and stock-collection-detail screens to a navigation
 * step. Every method packs its arguments into one EntryState variant, hands that to a new
 * StockCollectionDetailStep or AssetDetailStep, and returns it as NavigableCompat. The class keeps
 * no state and invokes none of the navigation callbacks; it only forwards them, so the step
 * decides when, if ever, each one runs. Two methods build stock-collection steps and six build
 * asset-detail steps.
 */
package com.tortarix.assetdetail

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.newaccount.NewAccountContext
import javax.inject.Inject

/**
 * Anvil binds this class as the AssetDetailPortal implementation in AppScope, and SingleIn keeps
 * one shared instance per AppScope component; sharing it is harmless because the class has no
 * fields and its constructor takes no dependencies.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class AssetDetailPortalImpl @Inject constructor() : AssetDetailPortal {

  /**
   * Builds the stock-collection step for the edit-stock-portfolio flow. Unlike the explore
   * variant, it requires a non-null EditStockPortfolioContext and takes no onboarding,
   * managed-portfolio-edit or transfer callbacks.
   */
  override fun getStockCollectionDetailStepForEditStockPortfolio(
      stockCollectionId: Long,
      analyticsSource: String,
      editStockPortfolioContext: EditStockPortfolioContext,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToAssetDetail: (
          EditStockPortfolioContext?,
          Asset,
          List<Asset>,
          AssetDetailSource,
      ) -> Unit,
      navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
      navigateToStockCollection: (
          EditStockPortfolioContext?,
          Long,
          String,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
  ): NavigableCompat {
    // Arguments are passed by position, so their order must match the EditStockPortfolio
    // constructor; the compiler only checks types, so two callbacks with the same function type
    // could be swapped here without an error.
    val entryState = StockCollectionDetailStep.EntryState.EditStockPortfolio(
        stockCollectionId,
        analyticsSource,
        editStockPortfolioContext,
        navigateToAccountTypeSelectionStep,
        navigateToAssetDetail,
        navigateToStockPortfolioDashboard,
        navigateToStockCollection,
        navigateToRootScreen,
    )

    // Each call creates a fresh step, so nothing carries over between two navigations to the same
    // collection id.
    return StockCollectionDetailStep(entryState)
  }

  /**
   * Explore variant with the widest callback set. Here the managed-portfolio-edit callback accepts
   * a nullable Asset and a nullable List<Asset>, whereas the asset-detail methods below require
   * both to be non-null.
   */
  override fun getStockCollectionDetailStepForExplore(
      stockCollectionId: Long,
      analyticsSource: String,
      navigateToStitchedOnboardingChapterStep: (
          NewAccountContext,
          CreateAccountRequestResponse,
      ) -> Unit,
      navigateToStockPortfolioInvestChapterStep: (
          NewAccountContext,
          CreateAccountRequestResponse,
      ) -> Unit,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToAssetDetail: (
          EditStockPortfolioContext?,
          Asset,
          List<Asset>,
          AssetDetailSource,
      ) -> Unit,
      navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
      navigateToStockCollection: (
          EditStockPortfolioContext?,
          Long,
          String,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
      navigateToManagedPortfolioEdit: (
          EditPortfolioContext,
          List<Asset>,
          Asset?,
          List<Asset>?,
          Boolean,
      ) -> Unit,
      navigateToOneTransferForSingleAssetInvest: (
          String,
          Long?,
          () -> Unit,
      ) -> Unit,
      navigateToOneTransfer: (Boolean, String, () -> Unit, suspend () -> Unit) -> Unit,
  ): NavigableCompat {
    // Both chapter-step callbacks have the identical type (NewAccountContext,
    // CreateAccountRequestResponse) -> Unit, so swapping them in this list would still compile but
    // make the step invoke the wrong one; keep this order aligned with the Explore constructor.
    val entryState = StockCollectionDetailStep.EntryState.Explore(
        stockCollectionId,
        analyticsSource,
        navigateToStitchedOnboardingChapterStep,
        navigateToStockPortfolioInvestChapterStep,
        navigateToAccountTypeSelectionStep,
        navigateToAssetDetail,
        navigateToStockPortfolioDashboard,
        navigateToStockCollection,
        navigateToRootScreen,
        navigateToManagedPortfolioEdit,
        navigateToOneTransferForSingleAssetInvest,
        navigateToOneTransfer,
    )

    return StockCollectionDetailStep(entryState)
  }

  /**
   * Asset-detail counterpart of the explore entry. It is keyed by the Asset itself and an
   * AssetDetailSource rather than a collection id and a String source. It omits the
   * navigateToAssetDetail and navigateToOneTransfer callbacks that the stock-collection explore
   * path carries.
   */
  override fun getAssetDetailStepForExplore(
      asset: Asset,
      analyticsSource: AssetDetailSource,
      navigateToStitchedOnboardingChapterStep: (
          NewAccountContext,
          CreateAccountRequestResponse,
      ) -> Unit,
      navigateToStockPortfolioInvestChapterStep: (
          NewAccountContext,
          CreateAccountRequestResponse,
      ) -> Unit,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
      navigateToManagedPortfolioEdit: (
          EditPortfolioContext,
          List<Asset>,
          Asset,
          List<Asset>,
          Boolean,
      ) -> Unit,
      navigateToStockCollection: (EditStockPortfolioContext?, Long, String) -> Unit,
      navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
      navigateToOneTransferForSingleAssetInvest: (String, Long?, () -> Unit) -> Unit,
  ): NavigableCompat {
    // The callback order differs from the stock-collection Explore list: root-screen and
    // managed-portfolio-edit come before stock-collection and dashboard. Follow this entry state's
    // own constructor when editing rather than copying the order from above.
    val entryState = AssetDetailStep.EntryState.Explore(
        asset,
        analyticsSource,
        navigateToStitchedOnboardingChapterStep,
        navigateToStockPortfolioInvestChapterStep,
        navigateToAccountTypeSelectionStep,
        navigateToRootScreen,
        navigateToManagedPortfolioEdit,
        navigateToStockCollection,
        navigateToStockPortfolioDashboard,
        navigateToOneTransferForSingleAssetInvest,
    )

    return AssetDetailStep(entryState)
  }

  /**
   * Takes exactly the same parameters as getAssetDetailForManagedPortfolioDashboard. The two
   * differ only in which EntryState variant they build, which is the only thing that lets the step
   * tell these callers apart.
   */
  override fun getAssetDetailStepForPortfolioDetails(
      asset: Asset,
      analyticsSource: AssetDetailSource,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
      navigateToManagedPortfolioEdit: (
          EditPortfolioContext,
          List<Asset>,
          Asset,
          List<Asset>,
          Boolean,
      ) -> Unit,
  ): NavigableCompat {
    val entryState = AssetDetailStep.EntryState.PortfolioDetails(
        asset,
        analyticsSource,
        navigateToAccountTypeSelectionStep,
        navigateToRootScreen,
        navigateToManagedPortfolioEdit,
    )

    return AssetDetailStep(entryState)
  }

  override fun getAssetDetailForManagedPortfolioDashboard(
      asset: Asset,
      analyticsSource: AssetDetailSource,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
      navigateToManagedPortfolioEdit: (
          EditPortfolioContext,
          List<Asset>,
          Asset,
          List<Asset>,
          Boolean,
      ) -> Unit,
  ): NavigableCompat {
    // Same three callbacks as PortfolioDetails, in the same order; only the variant type marks
    // this as the managed-portfolio-dashboard entry.
    val entryState = AssetDetailStep.EntryState.ManagedPortfolioDashboard(
        asset,
        analyticsSource,
        navigateToAccountTypeSelectionStep,
        navigateToRootScreen,
        navigateToManagedPortfolioEdit,
    )

    return AssetDetailStep(entryState)
  }

  /**
   * The edit-managed-portfolio entry adds the current allocation list and an EditPortfolioContext.
   * Both are stored on the entry state alongside the asset so the step has them when it calls
   * navigateToManagedPortfolioEdit.
   */
  override fun getAssetDetailForEditManagedPortfolio(
      asset: Asset,
      analyticsSource: AssetDetailSource,
      currentAssetAllocation: List<Asset>,
      editPortfolioContext: EditPortfolioContext,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
      navigateToManagedPortfolioEdit: (
          EditPortfolioContext,
          List<Asset>,
          Asset,
          List<Asset>,
          Boolean,
      ) -> Unit,
  ): NavigableCompat {
    val entryState = AssetDetailStep.EntryState.EditManagedPortfolio(
        asset,
        analyticsSource,
        currentAssetAllocation,
        editPortfolioContext,
        navigateToAccountTypeSelectionStep,
        navigateToRootScreen,
        navigateToManagedPortfolioEdit,
    )

    return AssetDetailStep(entryState)
  }

  /**
   * Here navigateToStockCollection takes a non-null EditStockPortfolioContext, while the
   * stock-collection and explore methods accept null. On this path the step therefore has to pass
   * a context through.
   */
  override fun getAssetDetailForEditStockPortfolio(
      asset: Asset,
      analyticsSource: AssetDetailSource,
      currentAssetAllocation: List<Asset>,
      editStockPortfolioContext: EditStockPortfolioContext,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
      navigateToStockCollection: (
          EditStockPortfolioContext,
          Long,
          String,
      ) -> Unit,
  ): NavigableCompat {
    val entryState = AssetDetailStep.EntryState.EditStockPortfolio(
        asset,
        analyticsSource,
        currentAssetAllocation,
        editStockPortfolioContext,
        navigateToAccountTypeSelectionStep,
        navigateToRootScreen,
        navigateToStockCollection,
    )

    return AssetDetailStep(entryState)
  }

  /**
   * The single-asset transfer callback here takes a non-null Long, whereas the explore form
   * accepts Long?. Any code in the step that reaches it from this entry must supply an actual
   * value.
   */
  override fun getAssetDetailForStockPortfolioDashboard(
      asset: Asset,
      analyticsSource: AssetDetailSource,
      navigateToAccountTypeSelectionStep: (
          List<AccountSubtype>,
          ManagedPortfolioFlavor?,
      ) -> Unit,
      navigateToRootScreen: () -> Unit,
      navigateToOneTransferForSingleAssetInvest: (String, Long, () -> Unit) -> Unit,
  ): NavigableCompat {
    // Unlike the other asset-detail entries, this one carries no managed-portfolio-edit callback,
    // so that action cannot be forwarded from the stock-portfolio dashboard path.
    val entryState = AssetDetailStep.EntryState.StockPortfolioDashboard(
        asset,
        analyticsSource,
        navigateToAccountTypeSelectionStep,
        navigateToRootScreen,
        navigateToOneTransferForSingleAssetInvest,
    )

    return AssetDetailStep(entryState)
  }
}
