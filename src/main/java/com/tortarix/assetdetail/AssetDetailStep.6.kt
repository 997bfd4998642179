package com.tortarix.assetdetail

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.AssetDetailsResponse
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.StockPortfolioInstrumentRequestMethod
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.AssetInfo
import com.tortarix.model.investment.toAsset
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.extensions.sendAddEtfMetric
import com.tortarix.ui.investment.extensions.sendCreateNewPortfolioMetric
import com.tortarix.ui.investment.extensions.sendNoEligibleAccountsMetric
import com.tortarix.ui.investment.getId
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.stockPortfolioId
import com.tortarix.views.BottomSheet
import kotlinx.coroutines.launch

@Mockable
open class AssetDetailStep(entryState: EntryState) : Step<AssetDetailBinding>(), ChartDataSource {

  fun addToEditingPortfolio(
    editPortfolioContext: EditPortfolioContext,
    currentAssetAllocation: List<Asset>,
  ) {
    sendAddSecurityMetric(viewName = null)
    // Context is "account" for an existing account and "onboarding" otherwise. The symbol falls
    // back to the display name when the asset has none.
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "etf-details-add-investment",
      mapOf(
        "context" to
          if (editPortfolioContext.isExistingAccount) {
            "account"
          } else {
            "onboarding"
          },
        "id" to editPortfolioContext.getId(),
        "symbol" to
          (entryState.asset.symbol
            ?: entryState.asset.displayName),
      ),
    )
    setContextForEventLogging(editPortfolioContext)
    addToPortfolioHandler!!.addToETFPortfolio(
      asset = entryState.asset,
    ) { assetToAdd, assetToRemove ->
      when (val state = entryState) {
        is EntryState.EditManagedPortfolio -> {
          // Only the EditManagedPortfolio state navigates back into the managed editor, passing
          // true as the last argument. goToEditManagedPortfolioJourney passes false. Every other
          // state returns to the root screen.
          state.navigateToManagedPortfolioEdit(
            editPortfolioContext,
            currentAssetAllocation,
            assetToAdd,
            assetToRemove,
            true,
          )
        }
        is EntryState.Explore,
        is EntryState.PortfolioDetails,
        is EntryState.ManagedPortfolioDashboard,
        is EntryState.StockPortfolioDashboard,
        is EntryState.EditStockPortfolio,
        -> {
          entryState.navigateToRootScreen()
        }
      }
    }
  }

  fun addToEditingStockPortfolio(editStockPortfolioContext: EditStockPortfolioContext) {
    sendAddSecurityMetric(viewName = null)
    // Prefers the instrument id from getAssetDetailsResponse and falls back to
    // assetDetailsResponse. One of them must be loaded before this runs, or this throws
    // IllegalStateException.
    val instrumentId =
      if (getAssetDetailsResponse != null) {
        getAssetDetailsResponse!!.primary.instrumentId
      } else if (assetDetailsResponse != null) {
        assetDetailsResponse!!.displayedAsset.instrumentId
      } else {
        throw IllegalStateException(
          "Cannot find instrumentId because no asset details response found",
        )
      }

    // Validation and toasts are skipped here. On completion the step always returns to the root
    // screen, whatever the entry state.
    addToPortfolioHandler!!.addToEditingStockPortfolioSkipValidationAndToasts(
      editStockPortfolioContext.stockPortfolioId(),
      listOf(instrumentId!!),
      StockPortfolioInstrumentRequestMethod.SECURITY_DETAIL_ADD,
      null,
    ) { entryState.navigateToRootScreen() }
  }

  fun addToPortfolioInExploreExperience(
    supportedAsStock: Boolean,
    investDirectlyAfterAdd: Boolean,
  ) {
    // A portfolio id exists only when the step was entered while editing a managed portfolio.
    // Otherwise null is passed on.
    val id =
      when (val state = entryState) {
        is EntryState.EditManagedPortfolio -> state.editPortfolioContext.getId()
        is EntryState.Explore,
        is EntryState.PortfolioDetails,
        is EntryState.ManagedPortfolioDashboard,
        is EntryState.StockPortfolioDashboard,
        is EntryState.EditStockPortfolio,
        -> null
      }

    // The suspend work runs in shownScope, so it is tied to this step being shown.
    shownScope.launch {
      this@AssetDetailStep.addToPortfolioInExploreExperienceSuspend(
        investDirectlyAfterAdd,
        this@AssetDetailStep,
        id,
        supportedAsStock,
      )
    }
  }

  internal open fun showNoEligibleAccountsBottomSheet(assetInfoList: List<AssetInfo>) {
    sendAddEtfMetric(
      opsMetricsPublisher,
      assetInfoList,
      "add-etf-empty-state",
    )

    dialogComponent.showDialog(
      BottomSheet.with()
        .title(
          view!!.context.getString(
            R.string.asset_detail_add_to_portfolio_no_compatible_accounts_bottom_sheet_title,
          ),
        )
        .customViewBelowDescription { activity ->
          SelectPortfoliosEmptyBottomSheetView(activity).apply {
            sendNoEligibleAccountsMetric(
              productMetricsPublisher,
              binding.seePortfoliosButton.text ?: "",
              assetInfoList,
              generateBaseAnalyticsProperties(),
            )
            setUpView(noEligibleAccountsSetUpAction(this@AssetDetailStep))
          }
        }
        .build(),
    )
  }

  internal open fun showSelectPortfolioBottomSheet(
    compatibleAccounts: List<AbstractCompatibleAccountDetails>,
    assetInfoList: List<AssetInfo>,
    investDirectlyAfterAdd: Boolean,
  ) {
    sendAddEtfMetric(
      opsMetricsPublisher,
      assetInfoList,
      "add-etf-in-explore-cta",
    )

    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription(
          showSelectPortfolioBottomSheetView(
            investDirectlyAfterAdd,
            assetInfoList,
            assetInfoList.all { it.supportedAsStock },
            compatibleAccounts,
            this,
          ),
        )
        .build(),
    )
  }

  fun addInvestmentsToNewAccount(
    clickText: String,
    assetInfoList: List<AssetInfo>,
    showCreationSuccessBottomSheet: Boolean,
    onStockPortfolioCreatedAction: (String) -> Unit,
  ) {
    // The selection dialog is dismissed before the new-portfolio flow starts, which may show its
    // own dialogs.
    dismissDialog()
    sendCreateNewPortfolioMetric(
      productMetricsPublisher,
      clickText,
      assetInfoList,
      generateBaseAnalyticsProperties(),
      "security-detail-view",
      if (showCreationSuccessBottomSheet) {
        "save"
      } else {
        "invest"
      },
      "user-tap",
    )

    // An empty name override and a null stock collection id are passed, and the request is tagged
    // as a security-detail add.
    AddAssetsToNewStockPortfolioFlow(
        suspendApi = suspendApi,
        laboratory = laboratory,
        accountRequestCreator = accountRequestCreator,
        shownScope = shownScope,
        loadingLayout = viewBinding!!.loadingLayout,
        networkErrorToaster = networkErrorToaster,
        dialogComponent = dialogComponent,
        productMetricsPublisher = productMetricsPublisher,
        generateBaseAnalyticsProperties = generateBaseAnalyticsProperties(),
        entryPoint = "security-detail-view",
        assetInfoList = assetInfoList,
        portfolioNameOverride = "",
        requestMethod = StockPortfolioInstrumentRequestMethod.SECURITY_DETAIL_ADD,
        stockCollectionId = null,
        showCreationSuccessBottomSheet = showCreationSuccessBottomSheet,
        onStockPortfolioCreatedAction = onStockPortfolioCreatedAction,
        addAssetsToNewStockPortfolioFlowAction = addAssetsToNewStockPortfolioFlowAction(this),
      )
      .start()
  }

  internal fun addAssetToSelectedAccount(
    selectedAccount: AbstractCompatibleAccountDetails,
    assetInfoList: List<AssetInfo>,
    investDirectlyAfterAdd: Boolean,
  ) {
    dismissDialog()
    // Dispatches on the account subtype. Managed accounts and account requests go through the ETF
    // path, and stock portfolios through the stock path. Any other subtype only shows an error
    // toast.
    if (selectedAccount is CompatibleAccountDetails) {
      addToPortfolioHandler!!.addToETFPortfolioInExploreExperience(
        selectedAccount.validateManagedInvestmentIntentResponse,
      ) { assetToAdd, assetsToRemove ->
        shownScope.launch {
          this@AssetDetailStep.addAssetToSelectedAccountDetails(
            selectedAccount,
            assetToAdd,
            assetsToRemove,
          )
        }
      }
    } else if (selectedAccount is CompatibleAccountRequestDetails) {
      addToPortfolioHandler!!.addToETFPortfolioInExploreExperience(
        selectedAccount.validateManagedInvestmentIntentResponse,
      ) { assetToAdd, assetsToRemove ->
        shownScope.launch {
          this@AssetDetailStep.addAssetToSelectedAccountRequestDetails(
            selectedAccount,
            assetToAdd,
            assetsToRemove,
          )
        }
      }
    } else if (selectedAccount is CompatibleStockPortfolioDetails) {
      addToPortfolioHandler!!.addToStockPortfolioInExploreExperience(
        selectedAccount,
        assetInfoList,
        StockPortfolioInstrumentRequestMethodDetails.with()
          .requestMethod(StockPortfolioInstrumentRequestMethod.SECURITY_DETAIL_ADD)
          .stockCollectionId(null)
          .build(),
        investDirectlyAfterAdd,
        addAssetToSelectedStockPortfolioAction(
          investDirectlyAfterAdd = investDirectlyAfterAdd,
          selectedAccount = selectedAccount,
          addToPortfolioStep = this,
          assetInfoList = assetInfoList,
        ),
      )
    } else {
      toaster.showShortErrorToast("Cannot convert this account")
    }
  }

  private fun goToEditManagedPortfolioJourney(
    editPortfolioContext: EditPortfolioContext,
    assetAllocation: AbstractTargetAssetAllocation,
    assetToAdd: Asset,
    assetsToRemove: List<Asset>,
  ) {
    // The flavor becomes null when there is no recommended plan. The eligible list then holds that
    // one flavor, or is empty when it is absent.
    editPortfolioContext.portfolioFlavor = assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor
    editPortfolioContext.eligiblePortfolioFlavors =
      if (assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor != null) {
        listOf(assetAllocation.recommendedAssetAllocationPlan!!.eligiblePortfolioFlavor)
      } else {
        emptyList()
      }
    editPortfolioContext.addingEtfFromExplore = true
    // Loading is hidden and the dialog dismissed before navigating, so the next screen is not
    // entered with touches blocked.
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
    dismissDialog()
    setContextForEventLogging(editPortfolioContext)
    val currentAssetAllocation = assetAllocation.allocations.map { it.toAsset() }
    when (val state = entryState) {
      is EntryState.Explore ->
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      is EntryState.PortfolioDetails ->
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      is EntryState.ManagedPortfolioDashboard ->
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      is EntryState.EditManagedPortfolio -> {
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      }
      is EntryState.StockPortfolioDashboard,
      is EntryState.EditStockPortfolio,
      -> {
        // Stock entry states cannot reach managed-portfolio editing, so reaching this point throws
        // rather than navigating.
        throw IllegalStateException("Cannot edit managed portfolio from a stock context")
      }
    }
  }

  val entryState: EntryState = entryState

  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Stays null until assigned. Every add path force-unwraps it, so it must be set before any of
   * them is called.
   */
  var addToPortfolioHandler: AddToPortfolioHandler? = null
  /**
   * The two response fields are alternative sources, used by addToEditingStockPortfolio to resolve
   * the instrument id.
   */
  var assetDetailsResponse: AssetDetailsResponse? = null
  var getAssetDetailsResponse: GetAssetDetailsResponse? = null
}
