package com.tortarix.stockinvesting

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AssetOverview
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.StockPortfolioMovableDestination
import com.tortarix.model.investment.AssetInfo
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview
import com.tortarix.ui.account.model.getStockPortfolioId
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.views.BottomSheet
import java.math.BigDecimal

// This file shows part of the StockPortfolioDashboardStep class. This part covers moving assets
// between stock portfolios, the ineligible-destination bottom sheet, and updating the
// performance chart, today's return and the account activity section.
@Mockable
class StockPortfolioDashboardStep : Step<StockPortfolioDashboardBinding>(), ChartDataSource {

    fun moveAssetToNewStockPortfolio(assetOverview: AssetOverview) {
        // Any open sheet is closed first, so the move flow's own dialogs and loading layout are
        // not shown beneath it.
        dismissDialogIfShowing()
        val accountId =
            when (wrappedStockPortfolioOverview) {
                is WrappedStockPortfolioAccountRequest -> {
                    // Moving needs an existing account id, which an account request lacks, so this
                    // case throws an IllegalStateException instead of starting the flow.
                    error("Cannot move assets for an account request")
                }

                is WrappedStockPortfolioOverview -> {
                    (wrappedStockPortfolioOverview as WrappedStockPortfolioOverview).stockPortfolioAccountOverview.accountId
                }
            }
        // The asset is marked sellable here without checking the overview, because only assets
        // already offered for moving reach this method.
        val assetInfo =
            AssetInfo(
                instrumentId = assetOverview.instrumentId,
                symbol = assetOverview.symbol,
                assetName = assetOverview.displayName,
                marketValue = assetOverview.marketValue,
                isSellable = true,
            )
        // Tracking runs before the flow starts, so it is recorded even if the move later fails or
        // is abandoned.
        stockPortfolioDashboardAnalytics.trackAddNewPortfolioForMove(listOf(assetInfo))

        // When the move completes, this dashboard is reloaded so the moved asset disappears, and
        // then the snackbar offers a jump to the destination portfolio.
        MoveAssetToNewPortfolioFlow(
            suspendApi = suspendApi,
            scope = shownScope,
            loadingContainer = viewBinding!!.loadingLayout,
            networkErrorToaster = networkErrorToaster,
            dialogComponent = dialogComponent,
            productMetricsPublisher = stockPortfolioDashboardAnalytics.productMetricsPublisher,
            baseMetricsCustomPropertiesMap = stockPortfolioDashboardAnalytics.baseCustomPropertiesMap,
            source = ANALYTICS_PAGE_NAME,
            asset = assetInfo,
            sourceAccountToken = "",
            destinationAccountId = accountId,
            stockPortfolioId = startParameters.getStockPortfolioId(),
            flowCallback = ::navigateToStockPortfolioDashboardAfterMove,
            onAssetMoveComplete = { destinationStockPortfolioName, destinationStockPortfolioId ->
                loadData(view!!.context, viewBinding!!)
                showAssetMovedSnackbar(
                    assetOverview.symbol,
                    destinationStockPortfolioName,
                    destinationStockPortfolioId,
                )
            },
        ).start()
    }

    fun navigateToStockPortfolioDashboardAfterMove(stockPortfolioId: String) {
        val destinationStockPortfolioParameters =
            StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(stockPortfolioId)
        journey.navigateToStockPortfolioDashboardAfterAssetMoveBetweenPortfolios(
            destinationStockPortfolioParameters,
        )
    }

    fun showAssetMovedSnackbar(
        symbol: String,
        destinationStockPortfolioName: String,
        destinationStockPortfolioId: String,
    ) {
        val title =
            view!!.context.getString(
                R.string.stock_portfolio_stock_moved_snackbar_title,
                symbol,
            )
        val description =
            view!!.context.getString(
                R.string.stock_portfolio_stock_moved_snackbar_description,
                destinationStockPortfolioName,
            )
        val action = view!!.context.getString(R.string.stock_portfolio_stock_moved_snackbar_action)
        snackbarDisplayer.showShortSnackbarWithAction(
            viewBinding!!.root,
            title,
            description,
            action,
        ) {
            // The snackbar action receives the destination id, not the name, because the dashboard
            // journey is keyed by stock portfolio account id.
            navigateToStockPortfolioDashboardAfterMove(destinationStockPortfolioId)
        }
    }

    fun showPortfolioIneligibleForMoveBottomSheet(
        assetOverview: AssetOverview,
        movableDestinations: List<StockPortfolioMovableDestination>,
    ) {
        dismissDialogIfShowing()
        stockPortfolioDashboardAnalytics.trackMoveSecurityIneligiblePendingDestinationImpression()
        val bottomSheet =
            BottomSheet
                .with()
                .title(
                    view!!.context.getString(R.string.stock_portfolio_move_asset_portfolio_not_eligible_bottom_sheet_title),
                ).description(
                    view!!.context.getString(
                        R.string.stock_portfolio_move_asset_portfolio_not_eligible_bottom_sheet_description,
                    ),
                ).actions(
                    listOf(
                        ToolkitAction(
                            i18nText = viewBinding!!.root.context.getString(com.tortarix.common.R.string.common_dismiss),
                            emphasis = ButtonEmphasis.DEFAULT,
                            onClick = {
                                showMoveAssetSelectPortfolioBottomSheet(
                                    assetOverview,
                                    movableDestinations,
                                )
                            },
                        ),
                    ),
                ).onDismissListener {
                    // Closing the sheet in any way, through the button or by dismissal, returns
                    // the user to the destination picker with the same asset and destinations.
                    showMoveAssetSelectPortfolioBottomSheet(
                        assetOverview,
                        movableDestinations,
                    )
                }.build()
        showDialog(bottomSheet)
    }

    fun goToDisclosureScreen() {
        journey.navigateToDisclosures()
    }

    fun updatePerformanceChartAndReturn(
        dataPoints: List<ChartDataPoint>,
        timeRange: AbstractPeriodRange,
        todaysReturnPercentage: BigDecimal?,
        todaysReturnInDollars: BigDecimal?,
        periodReturnPercentage: BigDecimal?,
        periodReturnInDollars: BigDecimal?,
        showTooltip: Boolean,
    ) {
        viewBinding!!.performanceChart.updateTooltipVisibility(showTooltip)
        viewBinding
            ?.performanceChart
            ?.updatePerformanceChart(
                dataPoints,
                timeRange,
                periodReturnPercentage,
                periodReturnInDollars,
            )
        // Both fields are overwritten on every call, including with null, so they always match the
        // latest chart data.
        timeWeightedReturn = todaysReturnPercentage
        returnInDollars = todaysReturnInDollars
        // Visibility depends only on the percentage, and the dollar amount may still be null when
        // it is passed to setReturn.
        if (todaysReturnPercentage == null) {
            hideTodaysReturn()
        } else {
            showTodaysReturn()
            viewBinding?.todaysReturn?.setReturn(todaysReturnInDollars, todaysReturnPercentage, true)
        }
    }

    fun updatePerformanceChartTimeRanges(
        timeRanges: List<AbstractPeriodRange>,
        defaultPeriodRange: PeriodRangeCode,
    ) {
        viewBinding?.performanceChart?.setTimeRangeList(timeRanges, defaultPeriodRange)
    }

    fun hidePerformanceChart() {
        viewBinding?.performanceChart?.hidePerformanceChart()
    }

    fun renderAccountActivitySection(
        context: Context,
        binding: StockPortfolioDashboardBinding,
        accountActivities: List<ToolkitListItemViewModel>,
    ) {
        // The list is capped at ACCOUNT_ACTIVITY_MAX_SIZE rows. For example, 5 activities show 3
        // rows and the see-more button, 3 activities show 3 rows and no button, and 0 activities
        // hide the whole section.
        val firstFewAccountActivities = accountActivities.take(ACCOUNT_ACTIVITY_MAX_SIZE)
        if (firstFewAccountActivities.isNotEmpty()) {
            // The adapter's contents are replaced, not appended, so a reload does not duplicate
            // rows. The section header always comes first.
            binding.recentAccountActivities.adapter.replaceAll(
                ToolkitListItemViewModel.SectionHeader(
                    i18nText = context.getString(com.tortarix.common.R.string.common_activity),
                ) + firstFewAccountActivities,
            )
            binding.seeMoreActivityButton.visibility =
                if (accountActivities.size > ACCOUNT_ACTIVITY_MAX_SIZE) {
                    VISIBLE
                } else {
                    GONE
                }
            binding.seeMoreActivityButton.setOnClickListener {
                journey.goToAccountActivityScreen()
            }
        } else {
            binding.accountActivitySection.visibility = GONE
        }
    }

    companion object {
        /**
         * This value is also passed to the move flow as its source, so the flow's metrics are
         * attributed to this page.
         */
        const val ANALYTICS_PAGE_NAME = "stock-portfolio-dashboard"
        private const val ACCOUNT_ACTIVITY_MAX_SIZE = 3
    }
}
