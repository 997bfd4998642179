package com.tortarix.assetdetail

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.CompatibleAccountsRequest
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.StockPortfolioInstrumentRequestMethod
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.extensions.sendAddEtfMetric
import com.tortarix.ui.investment.extensions.sendAddSecurityToSelectedAccountMetric
import com.tortarix.ui.investment.extensions.sendCreateNewPortfolioMetric
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class StockCollectionDetailStep(
  val entryState: EntryState
) : Step<AssetDetailStockCollectionDetailBinding>() {

  @Inject
  lateinit var api: SuspendApi

  /**
   * Every entry must carry an instrumentId, and the list must not be empty; an empty list throws
   * once the lookup starts.
   */
  internal fun addInvestments(
      investmentsToAdd: List<CuratedStockCollectionAssetOverview>,
      investDirectlyAfterAdd: Boolean,
      isSingleAdd: Boolean
  ) {
    // The open sheet is closed first so a tap from it never leaves the sheet up, even when the
    // step is no longer shown.
    dismissDialog()
    // Nothing proceeds once the view is gone, since the loading layout and sheets below need it.
    if (view == null) return
    // When editing a portfolio, the assets go straight into that portfolio and the
    // compatible-accounts lookup is skipped.
    entryState.let {
      if (it is EntryState.EditStockPortfolio) {
        addToEditingStockPortfolio(it.editStockPortfolioContext, investmentsToAdd, isSingleAdd)
        return
      }
    }

    shownScope.launch {
      viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
      val assetIds = investmentsToAdd.map { it.exploreAssetResult.exploreAssetId }
      // One asset uses the single-id request and several use the list request, so the request
      // shape follows the count.
      val request = when (assetIds.size) {
        1 -> CompatibleAccountsRequest.ExploreAssetIdCompatibleAccountsRequest.with()
            .exploreAssetId(assetIds.first()).build()
        0 -> throw IllegalStateException()
        else -> CompatibleAccountsRequest.ExploreAssetIdListCompatibleAccountsRequest.with()
            .exploreAssetIds(assetIds).build()
      }
      val response = api.getCompatibleAccounts2(request)
      if (response is ApiResult.Success) {
        // Loading is hidden only on success; on failure the same layout switches to its network
        // error state instead.
        viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
        val compatibleAccounts = response.toDataOrThrow().accounts
        val intent = if (investDirectlyAfterAdd) "invest" else "save"
        trackAddSecurityBottomSheetImpression(compatibleAccounts.size, intent)
        val assetInfoList = investmentsToAdd.map {
          AssetInfo(
              it.exploreAssetResult.instrumentId!!,
              it.exploreAssetResult.symbol,
              it.exploreAssetResult.displayName,
              it.price,
              it.exploreAssetResult.supportedAsStock
          )
        }
        // No compatible account means there is nothing to pick, so the empty-state sheet is shown
        // instead of the picker.
        if (compatibleAccounts.isEmpty()) {
          showNoEligibleAccountsBottomSheet(assetInfoList)
        } else {
          showSelectPortfolioBottomSheet(compatibleAccounts, assetInfoList, investDirectlyAfterAdd, isSingleAdd)
        }
      } else {
        viewBinding!!.loadingLayout.showNetworkErrorState(response.getNetworkErrorThrowable()!!)
      }
    }
  }

  internal fun showNoEligibleAccountsBottomSheet(assetInfoList: List<AssetInfo>) {
    sendAddEtfMetric(
        opsMetricsPublisher,
        assetInfoList,
        "add-etf-empty-state"
    )
    dialogComponent.showDialog(
        BottomSheet.with()
            .title(
                view!!.context.getString(
                    R.string.asset_detail_add_to_portfolio_no_compatible_accounts_bottom_sheet_title
                )
            )
            .customViewBelowDescription {
              SelectPortfoliosEmptyBottomSheetView(it).apply {
                // A button with no text is reported as an empty string.
                sendNoEligibleAccountsMetric(binding.seePortfoliosButton.text ?: "", assetInfoList)
                setUpView { dismissDialog() }
              }
            }
            .build()
    )
  }

  internal fun showSelectPortfolioBottomSheet(
      compatibleAccounts: List<AbstractCompatibleAccountDetails>,
      assetInfoList: List<AssetInfo>,
      investDirectlyAfterAdd: Boolean,
      isSingleAdd: Boolean
  ) {
    sendAddEtfMetric(
        opsMetricsPublisher,
        assetInfoList,
        "add-etf-in-explore-cta"
    )
    // The picker is told whether every asset can be held as a stock; one unsupported asset makes
    // this false.
    val areAllSupportedAsStock = assetInfoList.all(AssetInfo::supportedAsStock)
    dialogComponent.showDialog(
        BottomSheet.with()
            .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
            .customViewBelowDescription { activity ->
              SelectPortfoliosBottomSheetView(activity).apply {
                setUpView(
                    compatibleAccounts = compatibleAccounts,
                    investDirectlyAfterAdd = investDirectlyAfterAdd,
                    areAllSupportedAsStock = areAllSupportedAsStock,
                    onAccountSelected = { selectedAccount ->
                      saveInvestmentsToExistingAccount(
                          selectedAccount,
                          assetInfoList,
                          investDirectlyAfterAdd,
                          isSingleAdd
                      )
                    },
                    onCreateNewPortfolio = { clickText ->
                      addInvestmentsToNewAccount(
                          clickText,
                          assetInfoList,
                          !investDirectlyAfterAdd,
                          isSingleAdd
                      ) { }
                    }
                )
              }
            }
            .build()
    )
  }

  fun addInvestmentsToNewAccount(
      clickText: String,
      assetInfoList: List<AssetInfo>,
      showCreationSuccessBottomSheet: Boolean,
      isSingleAdd: Boolean,
      onStockPortfolioCreatedAction: (stockPortfolioId: String) -> Unit
  ) {
    dismissDialog()

    // "save" or "invest" here follows showCreationSuccessBottomSheet, which is the inverse of
    // investDirectlyAfterAdd at the picker call.
    sendCreateNewPortfolioMetric(
        productMetricsPublisher,
        clickText,
        assetInfoList,
        generateBaseAnalyticsProperties(),
        entryState.analyticsSource,
        if (showCreationSuccessBottomSheet) "save" else "invest",
        "user-tap"
    )
    // Collection details must be loaded before a new portfolio can be created from this step.
    val curatedStockCollectionDetails = curatedStockCollectionDetails!!
    // Only a portfolio made of the whole collection is named after it
    val stockPortfolioName =
        if (curatedStockCollectionDetails.totalStocksCount == assetInfoList.size)
          curatedStockCollectionDetails.curatedStockCollection.title
        else
          ""

    AddAssetsToNewStockPortfolioFlow(
        api = api,
        laboratory = laboratory,
        accountRequestCreator = accountRequestCreator,
        shownScope = shownScope,
        loadingLayout = viewBinding!!.loadingLayout,
        networkErrorToaster = networkErrorToaster,
        dialogComponent = dialogComponent,
        productMetricsPublisher = productMetricsPublisher,
        productMetricsSessionParams = generateBaseAnalyticsProperties(),
        entryFlow = "stock-collection",
        assetInfoList = assetInfoList,
        stockPortfolioName = stockPortfolioName,
        requestMethod = if (isSingleAdd) {
          // Whether this is a single or multi add is recorded on the instruments sent for the new
          // portfolio.
          StockPortfolioInstrumentRequestMethod.COLLECTION_SINGLE_ADD
        } else {
          StockPortfolioInstrumentRequestMethod.COLLECTION_MULTI_ADD
        },
        curatedStockCollectionId = entryState.curatedStockCollectionId,
        showCreationSuccessBottomSheet = showCreationSuccessBottomSheet,
        onNewStockPortfolioSuccessfullyCreated = onStockPortfolioCreatedAction,
        onFlowAbandonedAction = { navigateToStockPortfolioDashboard(it) }
    ).start()
  }

  fun saveInvestmentsToExistingAccount(
      selectedAccount: AbstractCompatibleAccountDetails,
      assetInfoList: List<AssetInfo>,
      investDirectlyAfterAdd: Boolean,
      isSingleAdd: Boolean
  ) {
    // Account kinds other than these two are reported with a null id.
    val selectedAccountId = when (selectedAccount) {
      is AbstractCompatibleAccountDetails.CompatibleAccountDetails -> selectedAccount.accountId
      is AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails -> selectedAccount.accountRequestId
      else -> null
    }
    sendAddEtfMetric(
        opsMetricsPublisher,
        assetInfoList,
        "add-etf-in-explore-to-account",
        selectedAccountId
    )
    dismissDialog()
    sendAddSecurityToSelectedAccountMetric(
        productMetricsPublisher,
        selectedAccount,
        assetInfoList,
        generateBaseAnalyticsProperties(),
        "stock-collection",
        if (investDirectlyAfterAdd) "invest" else "save"
    )
    addInvestmentsToSelectedAccount(selectedAccount, assetInfoList, investDirectlyAfterAdd, isSingleAdd)
  }

  fun navigateToOneTransferSingleAsset(
      stockPortfolioId: String,
      instrumentId: Long?,
      stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters
  ) {
    entryState.let {
      when (it) {
        is EntryState.Explore -> it.navigateToOneTransferForSingleAssetInvest.invoke(stockPortfolioId, instrumentId) {
          navigateToStockPortfolioDashboard(stockPortfolioDashboardStartParams)
        }
        is EntryState.EditStockPortfolio -> throw IllegalStateException("Cannot enter one transfer from edit stock context")
      }
    }
  }

  fun navigateToOneTransferMultipleAssets(
      stockPortfolioId: String,
      stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters,
      onFlowAbandoned: suspend () -> Unit
  ) {
    entryState.let {
      when (it) {
        is EntryState.Explore -> it.navigateToOneTransfer.invoke(
            false,
            stockPortfolioId,
            {
              navigateToStockPortfolioDashboard(
                  stockPortfolioDashboardStartParams
              )
            }, onFlowAbandoned
        )
        is EntryState.EditStockPortfolio -> throw IllegalStateException("Cannot enter one transfer from edit stock context")
      }
    }
  }

  fun navigateToStockPortfolioDashboard(
      stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters
  ) {
    entryState.navigateToStockPortfolioDashboard.invoke(stockPortfolioDashboardStartParams)
  }
}
