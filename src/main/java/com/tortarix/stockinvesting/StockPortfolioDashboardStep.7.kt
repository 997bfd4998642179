package com.tortarix.stockinvesting

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.booleans.isNullOrFalse
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AssetOverview
import com.tortarix.model.AssetOverviewType
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.theme.Themer
import com.tortarix.ui.account.model.getStockPortfolioId
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import java.math.BigDecimal
import kotlinx.coroutines.launch
import javax.inject.Inject

@Mockable
open class StockPortfolioDashboardStep :
    Step<StockPortfolioDashboardBinding>(),
    ChartDataSource {
    /**
     * Set after the first successful fetch and reused from then on.
     */
    var liquidationParameters: StockPortfolioLiquidationParameters? = null
    var cashOverview: AbstractAccountOverview.CashAccountOverview? = null

    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject
    lateinit var stockPortfolioDashboardAnalytics: StockPortfolioDashboardAnalytics

    @Inject
    lateinit var themer: Themer

    /**
     * Read only when the buy/sell disentangle experiment is on.
     */
    var buyAndSellCapabilitiesResponse: AbstractApiResponse.BuyAndSellCapabilitiesResponse? =
        null

    open fun setUpLiquidateAndInvest(overview: StockPortfolioDashboardOverview?) {
        val canBuy =
            if (laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)) {
                // With the experiment on, the overview is ignored and a missing capabilities
                // response means buying is off.
                buyAndSellCapabilitiesResponse?.canBuy ?: false
            } else {
                // Without the experiment, overview must be non-null. Buying needs an account that
                // isn't disabled (a null flag counts as not disabled) and at least one supported
                // instrument.
                overview!!.accountIsDisabled.isNullOrFalse() &&
                    overview.assetOverviews.any { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }
            }

        viewBinding!!.depositButton.isEnabled = canBuy
        viewBinding!!.depositButton.setOnClickListener {
            // Only a FUNDED or OPENED cash account goes to the transfer flow. A null cash overview
            // or any other state shows the funding sheet instead.
            if (cashOverview?.state == CustomerAccountState.FUNDED ||
                cashOverview?.state == CustomerAccountState.OPENED
            ) {
                stockPortfolioDashboardAnalytics.trackInvestButtonClicked(viewBinding!!.depositButton.text)
                journey.goToOneTransferFlow()
            } else {
                showCashAccountFundingBottomSheet()
            }
        }

        val canSell =
            if (laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)) {
                buyAndSellCapabilitiesResponse?.canSell
            } else {
                isStrictlyPositive(
                    wrappedStockPortfolioOverview.stockPortfolioOverview
                        .accountValueSummary.totalValue,
                )
            }
        // canSell is nullable; only an explicit false disables the button. A missing capabilities
        // response yields null, so the button keeps its enabled state and still gets the sell
        // listener.
        if (canSell == false) {
            viewBinding!!.liquidateButton.isEnabled = false
        } else {
            viewBinding!!.liquidateButton.setOnClickListener {
                stockPortfolioDashboardAnalytics
                    .trackSellButtonClicked(viewBinding!!.liquidateButton.text)
                goToLiquidateStockPortfolio()
            }
        }
    }

    open fun goToLiquidateStockPortfolio() {
        viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
        shownScope.launch {
            fetchLiquidationParams { liquidationParameters ->
                journey.goToLiquidateStockPortfolio(liquidationParameters)
            }
        }
    }

    open suspend fun fetchLiquidationParams(
        onSuccess: (StockPortfolioLiquidationParameters) -> Unit,
    ) {
        // Cached parameters from an earlier success are reused, so repeat taps make no new
        // request. onSuccess runs only when parameters are available; a failure only shows a
        // toast.
        if (liquidationParameters != null) {
            liquidationParameters?.let { onSuccess(it) }
        } else {
            viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
            val stockPortfolioId = startParameters.getStockPortfolioId()
            when (val result = suspendApi.getStockPortfolioLiquidationParameters(stockPortfolioId)) {
                is ApiResult.Success -> {
                    // The loading overlay is hidden in both result branches, so touches are
                    // restored whether the request succeeds or fails.
                    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                    // The result is cached before the callback runs, so a sell tap during or after
                    // navigation takes the cached branch.
                    liquidationParameters = result.data
                    onSuccess(result.data)
                }

                is ApiResult.Failure, is ApiResult.NetworkError -> {
                    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                    // This assumes Failure and NetworkError always carry a throwable; a null here
                    // throws.
                    networkErrorToaster.showErrorMessage(result.getNetworkErrorThrowable()!!)
                }
            }
        }
    }

    open fun setUpAssetAllocationsList(overview: StockPortfolioDashboardOverview) {
        val items: List<ToolkitListItemViewModel.ListItem> =
            (
                overview.assetOverviews.map { assetOverview ->
                    ToolkitListItemViewModel.ListItem(
                        name = assetOverview.displayName,
                        selectable = true,
                        key =
                            when (assetOverview.instrumentId) {
                                // Assets without an instrument id get an empty key; all others are
                                // keyed by symbol.
                                null -> ""
                                else -> assetOverview.symbol
                            },
                        endTextValue =
                            ToolkitListItemView.Value.Money(
                                assetOverview.marketValue,
                                false,
                            ),
                        endTextValueSubtext =
                            formatDayPerformance(
                                assetOverview.dayEarnings,
                                assetOverview.dayPercentReturn,
                            ),
                        onClick = {
                            this.onAssetClicked(overview, assetOverview)
                        },
                    )
                }
            ) + if (overview.assetOverviews.any { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }) {
                val addMoreInvestments =
                    view!!
                        .context
                        .getString(R.string.stock_portfolio_dashboard_add_more_investments)
                val coloredAddMoreInvestments = SpannableString(addMoreInvestments)
                // The colour span covers the whole label, from 0 to its length.
                coloredAddMoreInvestments.setSpan(
                    ForegroundColorSpan(
                        themer.getColor(
                            com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                            view!!.rootView,
                        ),
                    ),
                    0,
                    coloredAddMoreInvestments.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                )
                listOf(
                    ToolkitListItemViewModel.ListItem(
                        name = coloredAddMoreInvestments,
                        mainAccessory =
                            ToolkitListItemView.MainAccessory.MulticolorImage(
                                MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor),
                                ToolkitListItemView.AccessorySize.LARGE,
                            ),
                        onClick = {
                            stockPortfolioDashboardAnalytics
                                .trackAddMoreInvestmentsClicked(addMoreInvestments)
                            journey.navigateToStockPortfolioAddInvestmentSearch()
                        },
                    ),
                )
            } else {
                emptyList()
            }

        // This replaces the whole list, so the appended row is rebuilt on every call rather than
        // accumulated.
        viewBinding!!.assetCompositionListView.adapter_2.replaceAll(items)
    }

    fun formatDayPerformance(
        dayEarnings: BigDecimal?,
        dayPercentReturn: BigDecimal?,
    ): ToolkitListItemView.Value.Subtext? {
        // No subtext is shown unless both the amount and the percent are present.
        if (dayEarnings == null) return null
        if (dayPercentReturn == null) return null
        return ToolkitListItemView.Value.Subtext(
            text =
                view!!.context.getString(
                    R.string.stock_portfolio_dashboard_asset_day_performance,
                    moneyFormatter.moneyWithCentsAndSign(dayEarnings),
                    moneyFormatter.signedPercentUpToTwoDecimals(dayPercentReturn),
                ),
            textColorRes =
                if (isGreaterThanIgnoringScale(dayEarnings, BigDecimal.ZERO)) {
                    com.tortarix.colorsystem.R.attr.colorToolkitContentPositive
                } else {
                    com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
                },
        )
    }

    open fun onAssetClicked(
        overview: StockPortfolioDashboardOverview,
        assetOverview: AssetOverview,
    ) {
        stockPortfolioDashboardAnalytics.trackAssetRowClicked(assetOverview)
        showAssetBottomSheet(overview, assetOverview)
    }

    open fun onResidualCashRowClicked(
        overview: StockPortfolioDashboardOverview,
        assetOverview: AssetOverview,
    ) {
        // Residual cash rows record the same analytics event as ordinary asset rows; only the
        // bottom sheet differs.
        stockPortfolioDashboardAnalytics.trackAssetRowClicked(assetOverview)
        showResidualCashBottomSheet(overview, assetOverview)
    }
}
