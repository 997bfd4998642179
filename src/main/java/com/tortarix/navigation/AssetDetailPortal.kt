/*
 * Declares factories for asset detail and stock collection detail screens, one for each entry
 * point: discover, a portfolio dashboard, portfolio details or a portfolio edit. Every factory
 * returns a NavigableCompat and receives its onward routes as lambdas. The screen moves on by
 * invoking a callback the caller supplies, rather than choosing the destination itself. The entry
 * points differ mainly in which callbacks they require. The discover variants also take onboarding
 * and account-creation routes, while the edit variants take the current allocation and an edit
 * context to carry forward.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.newaccount.NewAccountContext

/**
 * The callback signatures are part of the contract, so changing a parameter list here means
 * updating every caller and implementer. Several callbacks repeat across methods with the same
 * shape. For example, navigateToAccountTypeSelectionStep receives the subtypes to offer and a
 * flavor that may be null. The discover stock collection factory takes the widest set of routes.
 * Its managed portfolio edit route accepts a nullable target asset and locked asset list, and its
 * navigateToOneTransfer route takes a dismiss callback that is a suspend function.
 */
interface AssetDetailPortal {

    /**
     * Root asset detail screen for discover
     */
    fun getAssetDetailStepForExplore(
        asset: Asset,
        analyticsSource: AssetDetailSource,
        navigateToStitchedOnboardingChapterStep: (
            newAccountContext: NewAccountContext,
            createAccountRequestResponse: CreateAccountRequestResponse,
        ) -> Unit,
        navigateToStockPortfolioInvestChapterStep: (
            newAccountContext: NewAccountContext,
            createAccountRequestResponse: CreateAccountRequestResponse,
        ) -> Unit,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
        navigateToManagedPortfolioEdit: (
            editPortfolioContext: EditPortfolioContext,
            currentAssetAllocation: List<Asset>,
            targetAsset: Asset,
            currentLockedAssets: List<Asset>,
            isRecurringInvestmentEnabled: Boolean,
        ) -> Unit,
        navigateToStockCollection: (
            editStockPortfolioContext: EditStockPortfolioContext?,
            targetStockCollectionId: Long,
            analyticsSource: String,
        ) -> Unit,
        navigateToStockPortfolioDashboard: (
            parameters: StockPortfolioDashboardJourneyStartParameters,
        ) -> Unit,
        navigateToOneTransferForSingleAssetInvest: (
            accountSubtype: String,
            accountId: Long?,
            onSuccessfulOneTransferCallback: () -> Unit,
        ) -> Unit,
    ): NavigableCompat

    /**
     * Entry from the managed portfolio dashboard. It takes no onboarding or stock collection
     * routes, only account type selection, return to root and the managed portfolio edit route.
     * That edit route receives the edit context, the current allocation, the target asset, the
     * locked assets and the recurring investment flag.
     */
    fun getAssetDetailForManagedPortfolioDashboard(
        asset: Asset,
        analyticsSource: AssetDetailSource,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
        navigateToManagedPortfolioEdit: (
            editPortfolioContext: EditPortfolioContext,
            currentAssetAllocation: List<Asset>,
            targetAsset: Asset,
            currentLockedAssets: List<Asset>,
            isRecurringInvestmentEnabled: Boolean,
        ) -> Unit,
    ): NavigableCompat

    /**
     * Entry while editing a managed portfolio. The caller passes the allocation under edit and its
     * EditPortfolioContext along with the asset, so the screen holds that state from the start
     * instead of first receiving it through navigateToManagedPortfolioEdit.
     */
    fun getAssetDetailForEditManagedPortfolio(
        asset: Asset,
        analyticsSource: AssetDetailSource,
        currentAssetAllocation: List<Asset>,
        editPortfolioContext: EditPortfolioContext,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
        navigateToManagedPortfolioEdit: (
            editPortfolioContext: EditPortfolioContext,
            currentAssetAllocation: List<Asset>,
            targetAsset: Asset,
            currentLockedAssets: List<Asset>,
            isRecurringInvestmentEnabled: Boolean,
        ) -> Unit,
    ): NavigableCompat

    /**
     * Entry from the stock portfolio dashboard. Unlike the discover variant, the one-transfer
     * callback here takes a non-null accountId, so an implementation must supply an account id
     * whenever it invokes it. The success callback it passes along lets the transfer flow report
     * back when it completes.
     */
    fun getAssetDetailForStockPortfolioDashboard(
        asset: Asset,
        analyticsSource: AssetDetailSource,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
        navigateToOneTransferForSingleAssetInvest: (
            accountSubtype: String,
            accountId: Long,
            onSuccessfulOneTransferCallback: () -> Unit,
        ) -> Unit,
    ): NavigableCompat

    /**
     * Entry while editing a stock portfolio. The EditStockPortfolioContext is required, and
     * navigateToStockCollection also takes it as non-null, unlike the nullable context in the
     * discover variants. An implementation that invokes that callback must therefore forward a
     * context.
     */
    fun getAssetDetailForEditStockPortfolio(
        asset: Asset,
        analyticsSource: AssetDetailSource,
        currentAssetAllocation: List<Asset>,
        editStockPortfolioContext: EditStockPortfolioContext,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
        navigateToStockCollection: (
            editStockPortfolioContext: EditStockPortfolioContext,
            targetStockCollectionId: Long,
            analyticsSource: String,
        ) -> Unit,
    ): NavigableCompat

    /**
     * Asset detail screen with a custom managed portfolio route used from portfolio details
     */
    fun getAssetDetailStepForPortfolioDetails(
        asset: Asset,
        analyticsSource: AssetDetailSource,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
        navigateToManagedPortfolioEdit: (
            editPortfolioContext: EditPortfolioContext,
            currentAssetAllocation: List<Asset>,
            targetAsset: Asset,
            currentLockedAssets: List<Asset>,
            isRecurringInvestmentEnabled: Boolean,
        ) -> Unit,
    ): NavigableCompat

    /**
     * Stock collection detail screen for discover
     */
    fun getStockCollectionDetailStepForExplore(
        stockCollectionId: Long,
        analyticsSource: String,
        navigateToStitchedOnboardingChapterStep: (
            newAccountContext: NewAccountContext,
            createAccountRequestResponse: CreateAccountRequestResponse,
        ) -> Unit,
        navigateToStockPortfolioInvestChapterStep: (
            newAccountContext: NewAccountContext,
            createAccountRequestResponse: CreateAccountRequestResponse,
        ) -> Unit,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToAssetDetail: (
            editStockPortfolioContext: EditStockPortfolioContext?,
            targetAsset: Asset,
            currentAssetAllocation: List<Asset>,
            analyticsSource: AssetDetailSource,
        ) -> Unit,
        navigateToStockPortfolioDashboard: (
            parameters: StockPortfolioDashboardJourneyStartParameters,
        ) -> Unit,
        navigateToStockCollection: (
            editStockPortfolioContext: EditStockPortfolioContext?,
            targetStockCollectionId: Long,
            analyticsSource: String,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
        navigateToManagedPortfolioEdit: (
            editPortfolioContext: EditPortfolioContext,
            currentAssetAllocation: List<Asset>,
            targetAsset: Asset?,
            currentLockedAssets: List<Asset>?,
            isRecurringInvestmentEnabled: Boolean,
        ) -> Unit,
        navigateToOneTransferForSingleAssetInvest: (
            accountSubtype: String,
            accountId: Long?,
            onSuccessfulOneTransferCallback: () -> Unit,
        ) -> Unit,
        navigateToOneTransfer: (
            createAccountInProgress: Boolean,
            accountId: String,
            onSuccessCallback: () -> Unit,
            onDismissCallback: suspend () -> Unit,
        ) -> Unit,
    ): NavigableCompat

    /**
     * Stock collection detail inside a stock portfolio edit. It takes a required
     * EditStockPortfolioContext, yet it hands nullable contexts to navigateToAssetDetail and
     * navigateToStockCollection, matching the callback shapes of the discover variant. It leaves
     * out the onboarding, managed portfolio edit and one-transfer routes.
     */
    fun getStockCollectionDetailStepForEditStockPortfolio(
        stockCollectionId: Long,
        analyticsSource: String,
        editStockPortfolioContext: EditStockPortfolioContext,
        navigateToAccountTypeSelectionStep: (
            availableAccountSubtypes: List<AccountSubtype>,
            managedPortfolioFlavor: ManagedPortfolioFlavor?,
        ) -> Unit,
        navigateToAssetDetail: (
            editStockPortfolioContext: EditStockPortfolioContext?,
            targetAsset: Asset,
            currentAssetAllocation: List<Asset>,
            analyticsSource: AssetDetailSource,
        ) -> Unit,
        navigateToStockPortfolioDashboard: (
            parameters: StockPortfolioDashboardJourneyStartParameters,
        ) -> Unit,
        navigateToStockCollection: (
            editStockPortfolioContext: EditStockPortfolioContext?,
            targetStockCollectionId: Long,
            analyticsSource: String,
        ) -> Unit,
        navigateToRootScreen: () -> Unit,
    ): NavigableCompat
}
