package com.tortarix.assetdetail

import android.content.Intent
import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.StockPortfolioInstrumentRequestMethod.COLLECTION_MULTI_ADD
import com.tortarix.model.StockPortfolioInstrumentRequestMethod.COLLECTION_SINGLE_ADD
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.AssetInfo
import com.tortarix.model.investment.toAsset
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.stockPortfolioId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Detail screen for one curated stock collection. Behaviour depends on entryState: from Explore,
 * assets go to a chosen account or request; from EditStockPortfolio, they go into the portfolio
 * being edited. All screen changes go through entryState callbacks, except the IRA plus path.
 */
@Mockable
class StockCollectionDetailStep @AssistedInject constructor(
    @Assisted val entryState: EntryState,
    private val stockCollectionStatusHandler: StockCollectionStatusHandler,
    private val datePickerCreator: DatePickerCreator,
    val addToPortfolioHandlerFactory: AddToPortfolioHandlerFactory,
    private val loadingScreenCreator: LoadingScreenCreator,
    private val dateFormatter: DateFormatter
) : Step<AssetDetailStockCollectionDetailBinding>() {
    /**
     * This stays null until createAddToPortfolioHandler runs. Every add path calls that first,
     * which is what the later !! uses rely on.
     */
    var addToPortfolioHandler: AddToPortfolioHandler? = null

    private fun addInvestmentsCompleted(
        investDirectlyAfterAdd: Boolean,
        selectedAccount: CompatibleAccountDetails,
        assetInfoList: List<AssetInfo>
    ) {
        // With investDirectlyAfterAdd the user goes on to fund the added assets through the
        // transfer flow. Otherwise the flow ends at the root screen.
        if (investDirectlyAfterAdd) {
            startLpaTransfer(
                selectedAccount,
                assetInfoList,
                LpaContext.POST_ADD_TO_PORTFOLIO,
                LpaSourceScreen.STOCK_COLLECTION
            )
        } else {
            entryState.navigateToRootScreen()
        }
    }

    /**
     * Account requests either restart their transfer with the intent response as the new payload,
     * or open the managed portfolio editor once the allocation is fetched.
     */
    private fun addRequestAccountAssetsToPortfolio(
        selectedAccount: CompatibleAccountRequestDetails,
        assetToAdd: Asset,
        assetsToRemove: List<Asset>
    ) {
        val managedInvestmentIntentResponse = selectedAccount.validateManagedInvestmentIntentResponse
        val addToPortfolioContext = selectedAccount.addToPortfolioContext
        when (addToPortfolioContext) {
            is EditAccountRequestContext -> {
                // The request is copied with the intent response as its payload. That copy, not
                // selectedAccount.request, is what the transfer flow receives.
                val request = selectedAccount.request.copy(
                    requestPayload = managedInvestmentIntentResponse
                )
                startEditAccountRequestTransfer(
                    request = request,
                    selectedAsset = assetToAdd,
                    sourceScreen = LpaSourceScreen.STOCK_COLLECTION,
                    context = LpaContext.POST_ADD_TO_EXPLORE_TRANSFER
                )
            }
            is EditManagedPortfolioContext -> {
                enableLoading()
                // The finish action gets the result of copy(), not addToPortfolioContext itself.
                // navigateToEditManagedPortfolio later writes portfolioFlavor,
                // eligiblePortfolioFlavors and other fields onto whatever it receives.
                val editManagedPortfolioContext = addToPortfolioContext.copy()
                addToPortfolioHandler!!.getEtfPortfolioAssetAllocationFromMII(
                    response = managedInvestmentIntentResponse,
                    sellingState = addToPortfolioContext.sellingState,
                    finishAction = {
                        navigateToEditManagedPortfolio(
                            editManagedPortfolioContext,
                            it,
                            assetToAdd,
                            assetsToRemove
                        )
                    },
                    errorLogContext = "navigateToEditManagedPortfolio"
                )
            }
        }
    }

    private suspend fun addAccountAssetsToPortfolio(
        selectedAccount: CompatibleAccountDetails,
        assetToAdd: Asset,
        assetsToRemove: List<Asset>
    ) {
        // Accounts without ETF portfolios skip allocation entirely and go straight to the transfer
        // flow. The managed investment intent response is not used on that path.
        if (selectedAccount.account.hasEtfPortfolios()) {
            val managedInvestmentIntentResponse = selectedAccount.validateManagedInvestmentIntentResponse
            when (val addToPortfolioContext = selectedAccount.addToPortfolioContext) {
                is EditExistingPortfolioContext -> {
                    navigateToEditExistingPortfolio(
                        selectedAccount = selectedAccount,
                        response = managedInvestmentIntentResponse,
                        portfolioFlavorId = selectedAccount.portfolioFlavor?.id,
                        selectedAssetToAdd = assetToAdd,
                        determinedAssetsToRemove = assetsToRemove,
                        isAddingEtfFromExplore = false
                    )
                }
                is EditManagedPortfolioContext -> {
                    val editPortfolioContext = addToPortfolioContext.asEditPortfolioContext(
                        addingEtfFromExplore = false
                    )
                    // Loading is enabled before the allocation is fetched. The result only arrives
                    // through finishAction, so navigation happens later, not here.
                    enableLoading()
                    addToPortfolioHandler!!.getEtfPortfolioAssetAllocationFromMII(
                        response = managedInvestmentIntentResponse,
                        selectedPortfolioFlavor = selectedAccount.portfolioFlavor,
                        sellingState = addToPortfolioContext.sellingState,
                        finishAction = {
                            navigateToEditManagedPortfolio(
                                editPortfolioContext,
                                it,
                                assetToAdd,
                                assetsToRemove
                            )
                        },
                        errorLogContext = "navigateToEditManagedPortfolio"
                    )
                }
                is IraPlusAddContext -> {
                    enableLoading()
                    val iraPlusAddContext = addToPortfolioContext.asIraPlusAddContext()
                    addToPortfolioHandler!!.getEtfPortfolioAssetAllocationFromMII(
                        response = managedInvestmentIntentResponse,
                        selectedPortfolioFlavor = selectedAccount.portfolioFlavor,
                        sellingState = addToPortfolioContext.sellingState,
                        finishAction = { assetAllocation ->
                            val intent = IraPlusIntent.AddToIraPlusScreen(
                                addAssetAllocation = assetAllocation,
                                addToPortfolioContext = iraPlusAddContext,
                                selectedAssetToAdd = assetToAdd,
                                navigationSource = NavigationSource.STOCK_COLLECTION
                            )
                            EventBus.getDefault().post(intent)
                        },
                        errorLogContext = "finishIraPlusAddToPortfolio"
                    )
                }
            }
        } else {
            startLpaTransfer(
                account = selectedAccount,
                selectedAssetToAdd = assetToAdd,
                context = LpaContext.POST_ADD_TO_PORTFOLIO,
                sourceScreen = LpaSourceScreen.STOCK_COLLECTION
            )
        }
    }

    /**
     * Fetches the allocation for the account's current flavor, then opens the existing ETF
     * portfolio editor with the asset to add and those to remove.
     */
    private fun navigateToEditExistingPortfolio(
        selectedAccount: CompatibleAccountDetails,
        response: ManagedInvestmentIntentResponse,
        portfolioFlavorId: Long?,
        selectedAssetToAdd: Asset,
        determinedAssetsToRemove: List<Asset>,
        isAddingEtfFromExplore: Boolean
    ) {
        // Loading starts before the handler fetches the allocation. The finish action then
        // navigates using the edit context built below.
        enableLoading()
        val editPortfolioContext = selectedAccount.addToPortfolioContext.asEditPortfolioContext(
            addingEtfFromExplore = isAddingEtfFromExplore
        )
        addToPortfolioHandler!!.getEtfPortfolioAssetAllocationFromMII(
            response = response,
            portfolioFlavorId = portfolioFlavorId,
            selectedPortfolioFlavor = selectedAccount.portfolioFlavor,
            sellingState = selectedAccount.addToPortfolioContext.sellingState,
            finishAction = {
                navigateToEditExistingEtfPortfolioScreen(
                    editPortfolioContext = editPortfolioContext,
                    assetAllocation = it,
                    account = selectedAccount.account,
                    isAddingEtfFromExplore = isAddingEtfFromExplore,
                    selectedAssetToAdd = selectedAssetToAdd,
                    determinedAssetsToRemove = determinedAssetsToRemove
                )
            },
            errorLogContext = "navigateToEditExistingEtfPortfolioScreen"
        )
    }

    /**
     * Routes by account type. Managed accounts and account requests go through ETF allocation
     * first. Stock portfolios receive the instruments directly.
     */
    internal fun addInvestmentsToSelectedAccount(
        selectedAccount: AbstractCompatibleAccountDetails,
        assetInfoList: List<AssetInfo>,
        investDirectlyAfterAdd: Boolean,
        isSingleAdd: Boolean
    ) {
        // A fresh handler is built on every add. It binds the current view, loading layout and
        // shownScope, so this must run only while the step is shown.
        createAddToPortfolioHandler()
        when (selectedAccount) {
            is CompatibleAccountDetails -> {
                addToPortfolioHandler!!.run {
                    addToETFPortfolioInExploreExperience(
                        selectedAccount.validateManagedInvestmentIntentResponse,
                        { assetToAdd: Asset, assetsToRemove: List<Asset> ->
                            shownScope.launch {
                                addAccountAssetsToPortfolio(
                                    selectedAccount,
                                    assetToAdd,
                                    assetsToRemove
                                )
                            }
                        }
                    )
                }
            }
            is CompatibleAccountRequestDetails -> {
                addToPortfolioHandler!!.run {
                    addToETFPortfolioInExploreExperience(
                        selectedAccount.validateManagedInvestmentIntentResponse,
                        { assetToAdd: Asset, assetsToRemove: List<Asset> ->
                            shownScope.launch {
                                addRequestAccountAssetsToPortfolio(
                                    selectedAccount,
                                    assetToAdd,
                                    assetsToRemove
                                )
                            }
                        }
                    )
                }
            }
            is CompatibleStockPortfolioDetails -> {
                // Stock portfolio adds are tagged with this collection's id and a request method.
                // Single add marks a one-item add, multi add marks a batch from multi-select.
                val stockPortfolioInstrumentRequestMethodDetails =
                    StockPortfolioInstrumentRequestMethodDetails.with()
                        .requestMethod(
                            if (isSingleAdd) {
                                COLLECTION_SINGLE_ADD
                            } else {
                                COLLECTION_MULTI_ADD
                            }
                        )
                        .stockCollectionId(entryState.curatedStockCollectionId)
                        .build()
                addToPortfolioHandler!!.addToStockPortfolioInExploreExperience(
                    selectedAccount,
                    assetInfoList,
                    stockPortfolioInstrumentRequestMethodDetails,
                    investDirectlyAfterAdd,
                    {
                        // Runs once the stock portfolio add finishes. It either continues into a
                        // transfer or returns to the root screen.
                        addInvestmentsCompleted(
                            investDirectlyAfterAdd,
                            selectedAccount,
                            assetInfoList
                        )
                    }
                )
            }
            else -> {
                // Any account type other than the three handled above only gets an error toast.
                // Nothing is added and no navigation happens.
                toaster.showShortErrorToast("Cannot convert this account")
            }
        }
    }

    /**
     * Adds straight into the stock portfolio already being edited. When the handler finishes, the
     * user is returned to the root screen.
     */
    internal fun addToEditingStockPortfolio(
        editStockPortfolioContext: EditStockPortfolioContext,
        investmentsToAdd: List<CuratedStockCollectionAssetOverview>,
        isSingleAdd: Boolean
    ) {
        createAddToPortfolioHandler()
        val instrumentIds =
            investmentsToAdd.map { it.exploreAssetResult.instrumentId!! }
        addToPortfolioHandler!!.addToEditingStockPortfolioSkipValidationAndToasts(
            editStockPortfolioContext.stockPortfolioId(),
            instrumentIds,
            if (isSingleAdd) {
                COLLECTION_SINGLE_ADD
            } else {
                COLLECTION_MULTI_ADD
            },
            entryState.curatedStockCollectionId,
            { entryState.navigateToRootScreen.invoke() }
        )
    }

    fun createAddToPortfolioHandler() {
        // view and viewBinding are force-unwrapped, so calling this before the view exists or
        // after it is gone throws NullPointerException. The two positional arguments are always
        // null here.
        addToPortfolioHandler = addToPortfolioHandlerFactory.create(
            context = view!!.context,
            productMetricsPublisher = productMetricsPublisher,
            scope = shownScope,
            loadingLayout = viewBinding!!.loadingLayout,
            coordinatorLayout = view!!,
            null,
            null,
            map = emptyList(),
            baseAnalyticsProperties = generateBaseAnalyticsProperties(),
            showDialog = { dialogCreator: DialogCreator -> showDialog(dialogCreator) },
            dismissDialog = ::dismissDialog
        )
    }

    internal fun sendNoEligibleAccountsMetric(
        clickText: String,
        assetInfoList: List<AssetInfo>
    ) {
        productMetricsPublisher.publishClick(
            elementId = "add-security-none-eligible-see-portfolios",
            elementRole = "next",
            clickText = clickText,
            properties = (
                generateBaseAnalyticsProperties() +
                    mapOf("symbol" to assetInfoList.map { it.symbol ?: it.displayName ?: "" })
                )
        )
    }

    /**
     * Fills the edit context from the fetched allocation and hands the allocation's assets,
     * converted from its allocations, to the managed portfolio editor.
     */
    internal fun navigateToEditManagedPortfolio(
        editPortfolioContext: EditPortfolioContext,
        assetAllocation: AbstractTargetAssetAllocation,
        assetToAdd: Asset,
        assetsToRemove: List<Asset>?
    ) {
        // Both fields come from the recommended plan. If the plan has flavor F, flavor is F and
        // the eligible list is [F]. If the plan or its flavor is null, flavor is null and the list
        // is empty.
        editPortfolioContext.portfolioFlavor = assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor

        editPortfolioContext.eligiblePortfolioFlavors = if (assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor != null) {
            listOf(assetAllocation.recommendedAssetAllocationPlan!!.eligiblePortfolioFlavor)
        } else {
            emptyList()
        }

        editPortfolioContext.addingEtfFromExplore = true
        // Any open dialog, such as the add-security sheet, is dismissed before leaving this
        // screen.
        dismissDialog()
        val assetAllocationsList = assetAllocation.allocations.map {
            it.toAsset()
        }
        editPortfolioContext.contextForEventLogging = ExploreContext.EXPLORE.analyticsValue
        // Only the Explore entry supports editing a managed portfolio. Reaching this from
        // EditStockPortfolio throws IllegalStateException rather than navigating.
        when (entryState) {
            is EntryState.Explore -> {
                (entryState as EntryState.Explore).navigateToManagedPortfolioEdit.invoke(
                    editPortfolioContext,
                    assetAllocationsList,
                    assetToAdd,
                    assetsToRemove,
                    false
                )
            }
            is EntryState.EditStockPortfolio -> {
                throw IllegalStateException("Cannot edit a managed portfolio from an edit stock portfolio context")
            }
        }
    }

    fun showMultiSelect(multiSelectState: MultiSelectState) {
        // Requires curatedStockCollectionDetails to be loaded. Multi-select works over the
        // collection's asset overviews.
        showMultiSelect(curatedStockCollectionDetails!!.assetOverviews, multiSelectState)
    }

    fun hideMultiSelect() {
        hideMultiSelect(curatedStockCollectionDetails!!.assetOverviews)
    }

    fun navigateToStockCollection(stockCollectionId: Long, analyticsSource: String) {
        // Explore has no stock portfolio context and passes null. EditStockPortfolio forwards its
        // own context so the next collection screen keeps editing the same portfolio.
        entryState.let {
            when (it) {
                is EntryState.EditStockPortfolio -> {
                    it.navigateToStockCollection.invoke(
                        it.editStockPortfolioContext,
                        stockCollectionId,
                        analyticsSource
                    )
                }
                is EntryState.Explore -> {
                    it.navigateToStockCollection.invoke(
                        null,
                        stockCollectionId,
                        analyticsSource
                    )
                }
            }
        }
    }

    fun navigateToAssetDetails(
        assetOverview: CuratedStockCollectionAssetOverview,
        clickText: String?
    ) {
        dismissDialog()
        productMetricsPublisher.publishClick(
            elementId = "see-more-security-details",
            elementRole = "other-cta",
            clickText = clickText ?: "",
            properties = generateBaseAnalyticsProperties() +
                mapOf(
                    "symbol" to (assetOverview.exploreAssetResult.symbol ?: assetOverview.exploreAssetResult.displayName),
                    "security_name" to assetOverview.exploreAssetResult.displayName
                )
        )
        // toAsset must return a value for this overview, or the force-unwrap throws after the
        // click metric is already published.
        val asset = assetOverview.exploreAssetResult.toAsset()!!
        // The edit context is forwarded only for EditStockPortfolio. No source card list is
        // passed, so the detail screen gets an empty list.
        entryState.navigateToAssetDetail.invoke(
            when (entryState) {
                is EntryState.EditStockPortfolio -> {
                    (entryState as EntryState.EditStockPortfolio).editStockPortfolioContext
                }
                is EntryState.Explore -> {
                    null
                }
            },
            asset,
            emptyList(),
            AssetDetailSource.STOCK_COLLECTION
        )
    }

    private fun trackStockFromStockCollectionDetailScreenClicked(assetOverview: CuratedStockCollectionAssetOverview) {
        productMetricsPublisher.publishClick(
            "stock-portfolio-collection-individual-asset-row",
            "interaction-element",
            assetOverview.exploreAssetResult.displayName,
            generateBaseAnalyticsProperties() + mapOf(
                "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title,
                "collection_id" to curatedStockCollectionDetails!!.curatedStockCollection.id.toString(),
                "security_name" to assetOverview.exploreAssetResult.displayName,
                "symbol" to assetOverview.exploreAssetResult.symbol
            )
        )
    }

    /**
     * Records the bottom sheet impression along with the number of eligible portfolios and the
     * user's intent.
     */
    internal fun trackAddSecurityBottomSheetImpression(
        numCompatibleAccounts: Int,
        intent: String
    ) {
        productMetricsPublisher.publishModalImpressions(
            "add-security-bottom-sheet",
            "modal_impression: add-security:submit",
            generateBaseAnalyticsProperties() + mapOf(
                "num_eligible_portfolios" to numCompatibleAccounts,
                "intent" to intent
            )
        )
    }

    fun shareCollection() {
        // The share click is tracked before the chooser opens, so it is recorded even if the user
        // cancels.
        trackStockCollectionShareClicked()
        val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
            Intent.EXTRA_TEXT,
            curatedStockCollectionDetails!!.shareLink
        )

        val chooserIntent = Intent.createChooser(
            shareIntent, view!!.context.getString(
                R.string.asset_detail_stock_collection_share_link
            )
        )
        // The chooser is started from the view's context, which may not be an Activity. Without
        // FLAG_ACTIVITY_NEW_TASK, starting an activity from a non-Activity context fails on
        // Android.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view!!.context.startActivity(chooserIntent)
    }

    enum class MultiSelectState {
        SAVE,
        INVEST,
        ADD,
        OFF
    }

    @AssistedFactory
    interface Factory {
        fun create(entryState: EntryState): StockCollectionDetailStep
    }

    /**
     * Every navigation this step performs is supplied by the caller through these callbacks. The
     * step itself only chooses which one to call and with what arguments.
     */
    sealed interface EntryState {
        val curatedStockCollectionId: Long
        val shouldTrackImpression: Boolean
        val navigateToRootScreen: () -> Unit
        val navigateToStockCollection: (
            editStockPortfolioContext: EditStockPortfolioContext?,
            curatedStockCollectionId: Long,
            source: String
        ) -> Unit
        val navigateToAssetDetail: (
            editStockPortfolioContext: EditStockPortfolioContext?,
            asset: Asset,
            sourceCardList: List<Asset>?,
            assetDetailSource: AssetDetailSource
        ) -> Unit
        val navigateToManagedPortfolioEdit: (
            editPortfolioContext: EditPortfolioContext,
            assetsToBuy: List<Asset>,
            selectedAssetToAdd: Asset?,
            assetsToRemove: List<Asset>?,
            hasBeenInitiated: Boolean
        ) -> Unit

        data class Explore(
            override val curatedStockCollectionId: Long,
            override val shouldTrackImpression: Boolean,
            override val navigateToRootScreen: () -> Unit,
            override val navigateToStockCollection: (editStockPortfolioContext: EditStockPortfolioContext?, curatedStockCollectionId: Long, source: String) -> Unit,
            override val navigateToAssetDetail: (editStockPortfolioContext: EditStockPortfolioContext?, assetsToBuy: Asset, sourceCardList: List<Asset>?, assetDetailSource: AssetDetailSource) -> Unit,
            override val navigateToManagedPortfolioEdit: (editPortfolioContext: EditPortfolioContext, assetsToBuy: List<Asset>, selectedAssetToAdd: Asset?, assetsToRemove: List<Asset>?, hasBeenInitiated: Boolean) -> Unit
        ) : EntryState

        /**
         * The edit context is passed along on navigation to other collections and to asset
         * details. This keeps those screens adding into the same stock portfolio.
         */
        data class EditStockPortfolio(
            val editStockPortfolioContext: EditStockPortfolioContext,
            override val shouldTrackImpression: Boolean,
            override val curatedStockCollectionId: Long,
            override val navigateToRootScreen: () -> Unit,
            override val navigateToStockCollection: (editStockPortfolioContext: EditStockPortfolioContext?, curatedStockCollectionId: Long, source: String) -> Unit,
            override val navigateToAssetDetail: (editStockPortfolioContext: EditStockPortfolioContext?, assetsToBuy: Asset, sourceCardList: List<Asset>?, assetDetailSource: AssetDetailSource) -> Unit,
            override val navigateToManagedPortfolioEdit: (editPortfolioContext: EditPortfolioContext, assetsToBuy: List<Asset>, selectedAssetToAdd: Asset?, assetsToRemove: List<Asset>?, hasBeenInitiated: Boolean) -> Unit
        ) : EntryState
    }
}
