package com.tortarix.assetdetail

import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.AssetDetailStep.EntryState.EditManagedPortfolio
import com.tortarix.assetdetail.AssetDetailStep.EntryState.EditStockPortfolio
import com.tortarix.assetdetail.AssetDetailStep.EntryState.Explore
import com.tortarix.assetdetail.AssetDetailStep.EntryState.ManagedPortfolioDashboard
import com.tortarix.assetdetail.AssetDetailStep.EntryState.PortfolioDetails
import com.tortarix.assetdetail.AssetDetailStep.EntryState.StockPortfolioDashboard
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractSearchResult.ExploreAssetSearchResult
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.DefaultEmptyAbstractStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.HasCashAccountStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.HasStockAccountStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.IneligibleStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.StitchedOnboardingEligibleStockInvestingEligibilityResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtype.PERSONAL_STOCK
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse
import com.tortarix.model.StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse
import com.tortarix.model.investment.Asset
import com.tortarix.model.utils.canInvestInAccount
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
class AssetDetailStep(
    val entryState: EntryState
) : Step<AssetDetailBinding>(), ChartDataSource {

    /**
     * Describes where the asset screen was opened from. The concrete state decides which click
     * listener the add button gets. The asset is mutable, so readers see the current value at
     * click time.
     */
    interface EntryState {
        val analyticsSource: AssetDetailSource
        val navigateToRootScreen: () -> Unit
        val navigateToAccountTypeSelectionStep:
            (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit
        var asset: Asset
    }

    lateinit var productMetricsPublisher: ProductMetricsPublisher
    @Inject lateinit var stockInvestingOnboardingRouter: StockInvestingOnboardingRouter
    @Inject lateinit var suspendApi: SuspendApi

    fun setupBottomButtons(
        binding: AssetDetailBinding,
        isSupportedAsStock: Boolean,
        isAddToPortfolioEnable: Boolean
    ) {
        // Picks exactly one of three button layouts: open account, save/invest, or the single
        // add-to-portfolio button. Each branch sets all three visibilities so no earlier layout is
        // left showing.
        shownScope.launch {
            // Grab the stock portfolio target response for the user
            val getStockPortfolioTargetForUserResult = suspendApi.getStockPortfolioTargetForUser(
                PERSONAL_STOCK
            )
            // A network error or failure becomes null, which matches neither Explore branch. The
            // user then falls through to the plain add-to-portfolio button rather than seeing an
            // error.
            val stockPortfolioTargetResponse = when (getStockPortfolioTargetForUserResult) {
                is ApiResult.Success -> getStockPortfolioTargetForUserResult.data
                is ApiResult.NetworkError, is ApiResult.Failure -> null
            }
            when {
                // If explore exp, stock investing is supported, the user doesn't have a valid stock account, show open to account button
                (stockPortfolioTargetResponse is NoTargetStockPortfolioTargetResponse) && entryState is Explore && isSupportedAsStock -> {
                    binding.openAccountToInvestButton.visibility = View.VISIBLE
                    binding.addToPortfolio.visibility = View.GONE
                    binding.saveOrInvestButtonsLayout.visibility = View.GONE
                    binding.openAccountToInvestButton.setOnClickListener {
                        beginAccountOpeningFlow()
                    }
                }
                // If explore exp, stock investing is supported, the user already has a valid stock account, show save/invest buttons
                stockPortfolioTargetResponse is OpenedAccountStockPortfolioTargetResponse &&
                    entryState is Explore && isSupportedAsStock -> {
                    binding.addToPortfolio.visibility = View.GONE
                    binding.openAccountToInvestButton.visibility = View.GONE
                    binding.saveOrInvestButtonsLayout.visibility = View.VISIBLE
                    // Save stays clickable whatever the account state, while invest is enabled
                    // only when the opened account can take an investment.
                    binding.investButton.isEnabled = stockPortfolioTargetResponse.canInvestInAccount()
                    binding.saveButton.setOnClickListener {
                        addToPortfolioInExploreExperience(
                            isSupportedAsStock,
                            investDirectlyAfterAdd = false
                        )
                    }
                    binding.investButton.setOnClickListener {
                        addToPortfolioInExploreExperience(
                            isSupportedAsStock,
                            investDirectlyAfterAdd = true
                        )
                    }
                }
                else -> {
                    binding.addToPortfolio.visibility = View.VISIBLE
                    binding.openAccountToInvestButton.visibility = View.GONE
                    binding.saveOrInvestButtonsLayout.visibility = View.GONE
                    // Set the on click listener based on entry point
                    when (val state = entryState) {
                        is EditStockPortfolio ->
                            binding.addToPortfolio.setOnClickListener {
                                addToEditingStockPortfolio(state.editStockPortfolioContext)
                            }
                        is EditManagedPortfolio ->
                            binding.addToPortfolio.setOnClickListener {
                                addToEditingPortfolio(
                                    state.editPortfolioContext,
                                    state.currentAssetAllocation
                                )
                            }
                        is Explore ->
                            binding.addToPortfolio.setOnClickListener {
                                addToPortfolioInExploreExperience(
                                    isSupportedAsStock,
                                    investDirectlyAfterAdd = false
                                )
                            }
                        is ManagedPortfolioDashboard, is PortfolioDetails, is StockPortfolioDashboard ->
                            binding.addToPortfolio.visibility = View.GONE
                    }
                    // This runs even for the dashboard states whose button was just set to GONE,
                    // so the enabled flag is updated on a hidden view.
                    binding.addToPortfolio.isEnabled = isAddToPortfolioEnable
                }
            }
        }
    }

    /**
     * Blocks touches and shows loading until the eligibility check resolves. Every resolved branch
     * re-enables touches; the empty or null result shows an error state instead.
     */
    fun beginAccountOpeningFlow() {
        viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
        shownScope.launch {
            // Determine the stock investing state of the user
            val stockInvestingEligibilityResponse =
                stockInvestingOnboardingRouter.getStockInvestingEligibilityState()
            when (stockInvestingEligibilityResponse) {
                is StitchedOnboardingEligibleStockInvestingEligibilityResponse -> {
                    trackOpenAccountToInvestMetric()
                    // The cast throws ClassCastException unless entryState is Explore. This is
                    // reached only from the open-account button, which setupBottomButtons wires
                    // only in the Explore branch.
                    stockInvestingOnboardingRouter.startStitchedOnboarding(
                        productMetricsPublisher,
                        (
                            entryState as
                                Explore
                            ).navigateToStitchedOnboardingChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is HasCashAccountStockInvestingEligibilityResponse -> {
                    trackOpenAccountToInvestMetric()
                    stockInvestingOnboardingRouter.startOnboardingForAddOnStockAccount(
                        productMetricsPublisher,
                        (
                            entryState
                                as Explore
                            ).navigateToStockPortfolioInvestChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is HasStockAccountStockInvestingEligibilityResponse -> {
                    // Throws if the view is gone by the time the eligibility response arrives.
                    val context = view!!.context
                    stockInvestingOnboardingRouter.showAlreadyHasStockAccountDialog(
                        context,
                        dialogComponent
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is IneligibleStockInvestingEligibilityResponse -> {
                    val context = view!!.context
                    stockInvestingOnboardingRouter.showHardFailCashAccountDialog(
                        context,
                        dialogComponent
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is DefaultEmptyAbstractStockInvestingEligibilityResponse, null -> {
                    // Unlike the other branches, this one does not call
                    // enableTouchEventsAndHideLoading.
                    viewBinding?.loadingLayout?.showNetworkErrorState(
                        "Could not open Stock Account, please try again"
                    )
                }
            }
        }
    }

    fun trackOpenAccountToInvestMetric() {
        // Throws if the binding is null. The button text feeds the metric as is, and a null text
        // becomes an empty string.
        val buttonText = viewBinding!!.openAccountToInvestButton.text ?: ""

        productMetricsPublisher.publishClick(
            pageName = "stock-portfolio-open-account-to-invest",
            elementGroup = "other-cta",
            buttonName = buttonText,
            analyticsProperties = generateBaseAnalyticsProperties() + mapOf(
                "source" to "security",
                "collection_name" to null,
                "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
                "security_name" to entryState.asset.displayName
            )
        )
    }

    fun dismissDialog() {
        dialogComponent.dialog?.dismiss()
    }

    suspend fun getExploreAssetId(
        asset: Asset
    ): ApiResult<ExploreAssetSearchResult> = apiInvoker.callApi {
        // The base asset symbol takes priority, and the symbol is used only when it is null. Only
        // the first search result is kept, so an empty list yields null data.
        suspendApi.getExploreAssetId(asset.baseAssetSymbol ?: asset.symbol)
    }.map { it.firstOrNull() }
}
