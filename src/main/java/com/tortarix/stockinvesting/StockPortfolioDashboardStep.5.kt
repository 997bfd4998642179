package com.tortarix.stockinvesting

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.transform
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.model.PendingStockPortfolioInvestmentView
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet
import com.tortarix.views.BottomSheet
import kotlinx.coroutines.launch
import javax.inject.Inject

@Mockable
class StockPortfolioDashboardStep : Step<StockPortfolioDashboardBinding>(), ChartDataSource {
    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    internal lateinit var toaster: Toaster

    /**
     * The transaction type is always BUY here. Cancel does nothing, and no residual-cash info
     * handler is given.
     */
    fun PendingStockPortfolioInvestmentView.createViewModelForBottomSheet(): StockPortfolioInvestmentOrSaleBottomSheet.ViewModel =
        StockPortfolioInvestmentOrSaleBottomSheet.ViewModel(
            StockPortfolioInvestmentOrSaleBottomSheet.TransactionType.BUY,
            pendingTransferMetadata.title,
            pendingTransferMetadata.description,
            sourceAccountName,
            destinationAccountName,
            pendingTransferMetadata.tradeInfo,
            null,
            pendingTransferMetadata.transferSteps,
            false,
            true,
            onCancelClicked = {},
            onHandleTradesClicked = { showHandleTradesBottomSheet(it) },
            onResidualCashInfoClicked = null
        )

    fun createStockSaleOrInvestmentNotice(
        title: String,
        description: String,
        onActionClicked: () -> Unit
    ): ToolkitListItemViewModel.Notice {
        // The title line is shown in bold above the description
        val text = (title + "\n" + description).addAnnotation(
            title, AnnotationKey.TEXT_STYLE, AnnotationValue.AnnotationTextStyle(TextStyle.SUBTEXT_BOLD.referenceName)
        )
        // This needs viewBinding to be set and throws if the view is not bound.
        return ToolkitListItemViewModel.Notice(
            text,
            ToolkitNoticeView.Level.INFO,
            ToolkitNoticeView.Action(viewBinding!!.root.context.getString(R.string.stock_portfolio_dashboard_view_details)) {
                onActionClicked()
            }
        )
    }

    fun showStockSaleOrInvestmentBottomSheet(
        viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
    ) {
        // Any sheet already showing is closed first, so this sheet replaces it rather than
        // stacking on it. The impression is tracked on every reopen, including returns from the
        // child sheets.
        dismissDialogIfShowing()
        stockPortfolioDashboardAnalytics.trackMoneyMovementBottomSheetImpression()
        showDialog(
            BottomSheet.with()
                .customViewBelowDescription { context ->
                    StockPortfolioInvestmentOrSaleBottomSheet(context).apply { bind(viewModel) }
                }
                .build()
        )
    }

    fun showHandleTradesBottomSheet(viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) {
        dismissDialogIfShowing()
        // Returns to the sale or investment sheet once this one is closed
        showDialog(
            BottomSheet.with()
                .customViewBelowDescription { context -> HandleTradesBottomSheetView(context) }
                .onDismissListener { showStockSaleOrInvestmentBottomSheet(viewModel) }
                .build()
        )
    }

    fun showResidualCashTransactionInfoBottomSheet(
        viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
    ) {
        dismissDialogIfShowing()
        // Closing this info sheet reopens the sale or investment sheet with the same view model.
        showDialog(
            BottomSheet.with()
                .title(view!!.context.getString(R.string.stock_portfolio_residual_cash_transaction_info_bottom_sheet_title))
                .description(view!!.context.getString(R.string.stock_portfolio_residual_cash_transaction_info_bottom_sheet_body))
                .onDismissListener { showStockSaleOrInvestmentBottomSheet(viewModel) }
                .build()
        )
    }

    private fun getActionsForCancellableSaleOrInvestmentBottomSheet(
        positiveActionTitle: String,
        transferId: String,
        typeOfTransaction: String,
        viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
    ): List<ToolkitAction> {
        // The destructive action comes first. Both actions log the analytics event before acting,
        // so the choice is recorded even if the follow-up fails.
        return listOf(
            ToolkitAction(positiveActionTitle, ButtonEmphasis.DESTRUCTIVE, null) {
                stockPortfolioDashboardAnalytics.trackCancelScheduledTransfer(
                    typeOfTransaction,
                    "cancel"
                )
                cancelPendingCrossAccountTransfer(transferId)
            },
            ToolkitAction(
                viewBinding!!.root.context.getString(R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_button_negative),
                ButtonEmphasis.DEFAULT,
                null
            ) {
                stockPortfolioDashboardAnalytics.trackCancelScheduledTransfer(
                    typeOfTransaction,
                    "never-mind"
                )
                // Never-mind reopens the sale or investment sheet with the same view model, so the
                // user goes back to where they were.
                showStockSaleOrInvestmentBottomSheet(viewModel)
            }
        )
    }

    private fun showConfirmationBottomSheet(title: String, actions: List<ToolkitAction>) {
        // Unlike the other sheets, this one does not dismiss any showing dialog first.
        dialogComponent.showDialog(BottomSheet.with().title(title).actions(actions).build())
    }

    private fun cancelPendingCrossAccountTransfer(transferId: String) {
        // The request runs in shownScope, and its result is handled on completion.
        shownScope.launch {
            val result = suspendApi.deleteCrossAccountTransfer(transferId)
            if (result is ApiResult.Success) {
                // A successful delete reloads the dashboard through onShow, but only while the
                // view is still bound. If the view is gone by then, nothing reloads.
                viewBinding?.root?.context?.let { onShow(it) }
            } else {
                // Any non-success result ends up here. The toast text can be null when the result
                // carries no network error.
                toaster.showShortErrorToast(result.networkErrorThrowable?.message)
            }
        }
    }

    private suspend fun loadOverviewFromAccountId(
        startParameters: StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId
    ): ApiResult<WrappedAbstractStockPortfolioOverview> {
        // This fetches every account overview and then narrows the list to the requested account
        // id.
        return suspendApi.getAccountOverviews2()
            .transform { accountOverviews ->
                accountOverviews.toStockPortfolioOverview(startParameters.accountId)
            }
    }

    private suspend fun loadOverviewFromAccountRequestId(
        startParameters: StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId
    ): ApiResult<WrappedAbstractStockPortfolioOverview> {
        // The account request id is used both to fetch the request and to build the overview from
        // it.
        return suspendApi.getAccountRequest(startParameters.accountRequestId)
            .transform { accountRequest ->
                accountRequest.toStockPortfolioOverview(startParameters.accountRequestId)
            }
    }

    private fun setupPerformanceChart() {
        // The only behaviour added here is tracking chart interactions through the callback.
        val chartTransform = PerformanceOverTimeChart.ViewModel(
            false,
            false,
            true,
            { stockPortfolioDashboardAnalytics.trackPerformanceChartInteraction() }
        )

        // The chart is registered only when the binding is present. Otherwise it is silently
        // skipped.
        viewBinding?.performanceChart?.let { performanceChart ->
            performanceChart.registerChartDataSource(
                this,
                chartTransform,
                PerformanceOverTimeChartHeader.StockPortfolioChartHeader(performanceChart, chartTransform)
            )
        }
    }
}
