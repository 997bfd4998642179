package com.tortarix.assetdetail

import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.ui.investment.extensions.SecurityAddMethod
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class StockCollectionDetailStep : Step<AssetDetailStockCollectionDetailBinding>() {
    @Inject
    lateinit var api: SuspendApi
    @Inject
    lateinit var stockInvestingOnboardingRouter: StockInvestingOnboardingRouter

    fun beginAccountOpeningFlow(symbol: String, securityName: String) {
        viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
        // Edit mode throws here, before the coroutine starts, so the casts to EntryState.Explore
        // in the onboarding branches below cannot fail.
        when (entryState) {
            is EntryState.Explore -> Unit
            is EntryState.EditStockPortfolio -> error("Cannot open a new stock account when editing a stock portfolio")
        }
        shownScope.launch {
            when (val response = stockInvestingOnboardingRouter.getStockInvestingEligibilityState()) {
                is AbstractStockInvestingEligibilityResponse.StitchedOnboardingEligibleStockInvestingEligibilityResponse -> {
                    // The metric is sent only on the two branches that start onboarding, not when
                    // a dialog is shown instead.
                    trackOpenAccountToInvestMetric(symbol, securityName)
                    stockInvestingOnboardingRouter.startStitchedOnboarding(
                        productMetricsPublisher,
                        (entryState as EntryState.Explore).navigateToStitchedOnboardingChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                is AbstractStockInvestingEligibilityResponse.HasCashAccountStockInvestingEligibilityResponse -> {
                    trackOpenAccountToInvestMetric(symbol, securityName)
                    stockInvestingOnboardingRouter.startOnboardingForAddOnStockAccount(
                        productMetricsPublisher,
                        (entryState as EntryState.Explore).navigateToStockPortfolioInvestChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                is AbstractStockInvestingEligibilityResponse.HasStockAccountStockInvestingEligibilityResponse -> {
                    stockInvestingOnboardingRouter.showAlreadyHasStockAccountDialog(view!!.context, dialogComponent)
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                is AbstractStockInvestingEligibilityResponse.IneligibleStockInvestingEligibilityResponse -> {
                    stockInvestingOnboardingRouter.showHardFailCashAccountDialog(view!!.context, dialogComponent)
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                // A null or empty eligibility response shows the error state instead of hiding the
                // loading layout, and sends no metric.
                null, is AbstractStockInvestingEligibilityResponse.DefaultEmptyAbstractStockInvestingEligibilityResponse -> {
                    viewBinding?.loadingLayout?.showNetworkErrorState("Could not open Stock Account, please try again")
                }
            }
        }
    }

    /**
     * Needs both viewBinding and curatedStockCollectionDetails set, or the !! operators throw.
     */
    fun trackOpenAccountToInvestMetric(symbol: String, securityName: String) {
        productMetricsPublisher.publishClick(
            "stock-portfolio-open-account-to-invest",
            "other-cta",
            viewBinding!!.openAccountToInvestButton.text ?: "",
            mapOf(
                "source" to "collection",
                "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title,
                "symbol" to symbol,
                "security_name" to securityName
            )
        )
    }

    fun showMultiSelect(
        investmentsList: List<CuratedStockCollectionAssetOverview>,
        multiSelectState: MultiSelectState
    ) {
        // The state is assigned before the section is redrawn, so
        // updateInvestmentsInCollectionSection sees the new mode.
        this.multiSelectState = multiSelectState
        updateInvestmentsInCollectionSection(investmentsList)
        // Every listed item starts out selected, which matches the count shown on the confirm
        // button.
        investmentsList.forEach { multiSelectItemsStateMap[it] = true }
        viewBinding!!.run {
            addMultipleAssetsButton.isVisible = false
            saveOrInvestButtonsLayout.isVisible = false
            multiSelectButtonsLayout.isVisible = true
            val buttonTextResResponse = when (multiSelectState) {
                MultiSelectState.SAVE -> com.tortarix.common.R.string.common_save_n
                MultiSelectState.INVEST -> com.tortarix.common.R.string.common_invest_n
                MultiSelectState.ADD -> com.tortarix.common.R.string.common_add_n
                // OFF is not a valid mode here; leaving multi-select goes through hideMultiSelect.
                MultiSelectState.OFF -> error("Expected to be in multi select")
            }
            // The item count fills the string's format argument, so a list of 4 gives the chosen
            // label with 4.
            confirmMultiAddButton.text = root.context.getString(buttonTextResResponse, investmentsList.size)
        }
    }

    fun hideMultiSelect(investmentsList: List<CuratedStockCollectionAssetOverview>) {
        multiSelectState = MultiSelectState.OFF
        updateInvestmentsInCollectionSection(investmentsList)
        // In edit mode only the add-multiple button returns; in explore mode only the save/invest
        // buttons return.
        when (entryState) {
            is EntryState.EditStockPortfolio -> {
                viewBinding!!.addMultipleAssetsButton.isVisible = true
                viewBinding!!.saveOrInvestButtonsLayout.isVisible = false
            }

            is EntryState.Explore -> {
                viewBinding!!.addMultipleAssetsButton.isVisible = false
                viewBinding!!.saveOrInvestButtonsLayout.isVisible = true
            }
        }
        viewBinding!!.multiSelectButtonsLayout.isVisible = false
        // Selections are cleared on exit, so the next showMultiSelect starts from a fresh map.
        multiSelectItemsStateMap.clear()
    }

    /**
     * OFF means multi-select is not active; the other values pick the confirm button label.
     */
    enum class MultiSelectState {
        SAVE, INVEST, ADD, OFF
    }

    /**
     * Track asset clicked, then render the bottom sheet which calls for collection asset details
     */
    fun onAssetClicked(assetOverview: CuratedStockCollectionAssetOverview) {
        trackStockFromStockCollectionDetailScreenClicked(assetOverview = assetOverview)
        showAssetBottomSheet(assetOverview = assetOverview)
    }

    /**
     * Dismiss current bottom sheet showing, call collection asset details and show them in a bottom sheet;
     * the bottom sheet is shown without details if the call fails
     */
    fun showAssetBottomSheet(assetOverview: CuratedStockCollectionAssetOverview) {
        // Any sheet already showing is closed first, so only one sheet is open at a time.
        dismissDialog()

        shownScope.launch {
            // Both the failure and the success branch show the same expanded sheet; only the
            // details argument differs.
            when (val apiResult = api.getCollectionAssetDetails(
                assetOverview.exploreAssetResult.exploreAssetId,
                entryState.curatedStockCollectionId
            )) {
                is ApiResult.Failure, is ApiResult.NetworkError -> showDialog(
                    BottomSheet.with()
                        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                        .customViewBelowDescription(
                            assetBottomSheetContent(
                                assetOverview,
                                null,
                                this@StockCollectionDetailStep
                            )
                        )
                        .build()
                )

                is ApiResult.Success -> showDialog(
                    BottomSheet.with()
                        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                        .customViewBelowDescription(
                            assetBottomSheetContent(
                                assetOverview,
                                apiResult.data,
                                this@StockCollectionDetailStep
                            )
                        )
                        .build()
                )
            }
        }
    }

    fun investDirectlyInSingleAsset(
        investmentsToAdd: CuratedStockCollectionAssetOverview,
        clickText: String?,
        isSingleAdd: Boolean
    ) {
        // The metric is sent before the investments are added, and isSingleAdd picks the
        // single-add or multi-add method.
        sendAddSecurityMetric(
            clickText ?: "", when (isSingleAdd) {
                true -> SecurityAddMethod.COLLECTION_SINGLE_ADD
                false -> SecurityAddMethod.COLLECTION_MULTI_ADD
            },
            listOf(investmentsToAdd),
            curatedStockCollectionDetails!!.totalStocksCount,
            curatedStockCollectionDetails!!.curatedStockCollection.title,
            "invest"
        )
        addInvestments(listOf(investmentsToAdd), true, isSingleAdd)
    }
}
