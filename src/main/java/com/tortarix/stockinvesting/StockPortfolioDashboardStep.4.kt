package com.tortarix.stockinvesting

import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.Experiment
import com.tortarix.magellan.core.Step
import com.tortarix.model.AccountSubtype
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferView.CrossAccountTransferPendingTransferView
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet.TransactionType.BUY
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet.TransactionType.SELL
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

@Mockable
class StockPortfolioDashboardStep :
  Step<StockPortfolioDashboardBinding>(), ChartDataSource {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  private fun handleNetworkException(classifiedNetworkException: ClassifiedNetworkException) {
    // Under this trial the error is shown inline and the content is hidden. Liquidate/invest
    // actions are cleared, and touch is re-enabled so the screen stays usable. Otherwise the
    // loading layout takes over with its own error state.
    if (laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)) {
      viewBinding?.dashboardError?.visibility = View.VISIBLE
      viewBinding?.dashboardContent?.visibility = View.GONE
      networkErrorToaster.showErrorMessage(classifiedNetworkException)
      setUpLiquidateAndInvest(null)
      viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
    } else {
      viewBinding?.loadingLayout?.showNetworkErrorState(classifiedNetworkException)
    }
  }

  private fun maybeRenderInvestmentAndSaleNotices(
    pendingTransfers: List<PendingTransferView>?,
    overview: StockPortfolioDashboardOverview
  ) {
    val pendingInvestments = overview.pendingInvestmentViews
    // A null transfer list becomes an empty mutable list, so pending investments below still
    // render.
    val listOfNotices = pendingTransfers
      ?.asSequence()
      ?.filterIsInstance<CrossAccountTransferPendingTransferView>()
      ?.filter { crossAccountTransfer ->
        // Only transfers that touch this stock portfolio account
        crossAccountTransfer.targetAccountId == overview.stockPortfolioOverview.accountId ||
          crossAccountTransfer.sourceAccountId == overview.stockPortfolioOverview.accountId
      }
      ?.map { crossAccountTransfer ->
        crossAccountTransfer.metadata?.let {
          // A transfer without metadata, or whose view model can't be built, maps to null and is
          // dropped by filterNotNull below.
          createViewModelForBottomSheet(crossAccountTransfer)?.let { model ->
            createStockSaleOrInvestmentNotice(
              model.title,
              model.description
            ) {
              stockPortfolioDashboardAnalytics.trackSaleOrInvestmentNoticeClicked()
              showStockSaleOrInvestmentBottomSheet(model)
            }
          }
        }
      }
      ?.filterNotNull()
      ?.toMutableList()
      ?: mutableListOf()
    // Pending investments are appended after the transfer notices, so transfer notices always come
    // first.
    pendingInvestments.forEach { pendingInvestmentView ->
      createViewModelForBottomSheet(pendingInvestmentView)?.let { model ->
        listOfNotices.add(
          createStockSaleOrInvestmentNotice(model.title, model.description) {
            stockPortfolioDashboardAnalytics.trackSaleOrInvestmentNoticeClicked()
            showStockSaleOrInvestmentBottomSheet(model)
          }
        )
      }
    }
    displayNotices(listOfNotices)
  }

  private fun createViewModelForBottomSheet(
    crossAccountTransfer: CrossAccountTransferPendingTransferView
  ): StockPortfolioInvestmentOrSaleBottomSheet.ViewModel? {
    // Each required field must resolve, or the transfer gets no notice at all. Only the settlement
    // message may be null.
    val metadata = crossAccountTransfer.metadata ?: return null
    val transactionType = metadata.visit(transactionTypeVisitor()) ?: return null
    val title = metadata.visit(titleVisitor()) ?: return null
    val description = metadata.visit(descriptionVisitor()) ?: return null
    val tradeInfo = metadata.visit(tradeInfoVisitor()) ?: return null
    val steps = metadata.visit(transferStepsVisitor()) ?: return null
    val pendingInvestmentMessage = metadata.visit(settlementMessageVisitor())

    return StockPortfolioInvestmentOrSaleBottomSheet.ViewModel(
      transactionType,
      title,
      description,
      crossAccountTransfer.sourceAccountDisplayName,
      crossAccountTransfer.targetAccountDisplayName,
      tradeInfo,
      null,
      steps,
      crossAccountTransfer.cancelable,
      true,
      pendingInvestmentMessage,
      {
        // Closes the current bottom sheet before the confirmation sheet opens, so the two never
        // stack.
        dismissDialogIfShowing()
        // Transaction types other than BUY and SELL only dismiss the dialog.
        when (transactionType) {
          BUY -> {
            // Assumes the view is still attached when the cancel action fires.
            val positiveActionTitle = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cancel_scheduled_investment_bottom_sheet_button_positive
            )
            val actions = getActionsForCancellableSaleOrInvestmentBottomSheet(
              positiveActionTitle,
              crossAccountTransfer.crossAccountTransferId,
              "investment",
              createViewModelForBottomSheet(crossAccountTransfer)!!
            )
            // With a known amount, the title shows it with cents, for example "$1,250.00".
            // Otherwise the generic title is used.
            val message = crossAccountTransfer.amount?.let {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_investment_bottom_sheet_title_with_amount,
                moneyFormatter.moneyWithCents(it)
              )
            } ?: run {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_investment_bottom_sheet_title
              )
            }
            showConfirmationBottomSheet(
              message,
              actions
            )
          }

          SELL -> {
            val positiveActionTitle = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_button_positive
            )
            val actions = getActionsForCancellableSaleOrInvestmentBottomSheet(
              positiveActionTitle = positiveActionTitle,
              transferId = crossAccountTransfer.crossAccountTransferId,
              typeOfTransaction = "sale",
              model = createViewModelForBottomSheet(crossAccountTransfer)!!
            )
            val message = crossAccountTransfer.amount?.let {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_title_with_amount,
                moneyFormatter.moneyWithCents(it)
              )
            } ?: run {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_title
              )
            }
            showConfirmationBottomSheet(
              message,
              actions
            )
          }

          else -> {
            // no-op
          }
        }
      },
      ::showStockSaleOrInvestmentBottomSheet,
      null
    )
  }

  internal fun renderAccountIcon(overview: StockPortfolioDashboardOverview) {
    // Both missing icons and an empty URL list fall back to the account-type icon.
    if (overview.stockPortfolioIcons?.stockIconImageUrls.isNullOrEmpty()) {
      viewBinding!!.stockLogos.visibility = View.GONE
      viewBinding!!.emptyAccountIcon.visibility = View.VISIBLE
      val icon = InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
        AccountSubtype.PERSONAL_STOCK,
        overview.stockPortfolioOverview.iconType
      )
      viewBinding!!.emptyAccountIcon.setImageDrawable(
        MulticolorDrawable(icon.iconId)
      )
    } else {
      // The stacked logos and the empty icon are shown mutually exclusively.
      viewBinding!!.stockLogos.visibility = View.VISIBLE
      viewBinding!!.emptyAccountIcon.visibility = View.GONE
      viewBinding!!.stockLogos.populate(
        StackedCircleView.ViewModel(
          overview.stockPortfolioIcons,
          StackedCircleView.Grouping.EXPANDED,
          RoundedIcon.Sizing.LARGE,
          6,
          true
        )
      )
    }
  }
}
