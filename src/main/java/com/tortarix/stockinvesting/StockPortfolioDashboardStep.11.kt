package com.tortarix.stockinvesting

import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Step
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioInvestmentSummary
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import com.tortarix.model.StockPortfolioState
import com.tortarix.numbers.isZero
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.account.model.stockPortfolioId
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

// Part of the step that shows the stock portfolio dashboard. This part handles the
// projected returns and risk assessment sections, the tooltips and bottom sheets,
// the performance sheet, and the feedback and liquidation entry points.
// Members used here and declared elsewhere in the class:
//   val startParameters: StockPortfolioDashboardJourneyStartParameters
//   val markupText: MarkupText
//   val stockPortfolioDashboardAnalytics: StockPortfolioDashboardAnalytics
//   val dialogComponent: DialogComponent
@Mockable
class StockPortfolioDashboardStep :
  Step<StockPortfolioDashboardBinding>(),
  ChartDataSource {

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  var riskAssessment: StockPortfolioRiskAssessmentResponse? = null

  open fun setUpProjectedReturnsSection(overview: StockPortfolioDashboardOverview) {
    val hasInstrument = overview.assetOverviews.any { assetOverview -> assetOverview.instrumentId != null }
    val isActiveStockPortfolios = overview.stockPortfolioOverview.state == StockPortfolioState.ACTIVE
    // The whole risk assessment section stays hidden unless the portfolio is ACTIVE and at least
    // one asset overview has an instrument id. An empty asset list therefore hides it too.
    if (!isActiveStockPortfolios || !hasInstrument) {
      viewBinding!!.riskAssessmentSection.visibility = View.GONE
      return
    }
    // Copying the mutable property into a local lets the null check smart-cast. The learn-more
    // listener below also keeps this snapshot, even if the property is reassigned later.
    val riskAssessment = this.riskAssessment
    // When no risk assessment is loaded, the section's visibility is left as it was, not forced to
    // GONE.
    if (riskAssessment != null) {
      viewBinding!!.riskAssessmentSection.visibility = View.VISIBLE
      // A null projectedReturns leaves projectedReturnsSection's visibility untouched. Only the
      // body text and learn-more link are set.
      if (riskAssessment.projectedReturns != null) {
        viewBinding!!.projectedReturnsSection.visibility = View.VISIBLE
        viewBinding!!.projectedReturnsSectionTitle.setOnClickListener {
          showProjectedReturnsMethodologyTooltip()
        }
        viewBinding!!.badYearValue.text = moneyFormatter.signedPercentNoDecimal(riskAssessment.projectedReturns!!.badYearReturns)
        viewBinding!!.typicalYearValue.text = moneyFormatter.signedPercentNoDecimal(riskAssessment.projectedReturns!!.typicalYearReturns)
        viewBinding!!.greatYearValue.text = moneyFormatter.signedPercentNoDecimal(riskAssessment.projectedReturns!!.greatYearReturns)

        // The chart is set up only when there are return data points; otherwise it is hidden.
        if (riskAssessment.projectedReturns!!.returnsDataPoints.isNotEmpty()) {
          viewBinding!!.riskReturnChart.setUpView(riskAssessment.projectedReturns!!)
        } else {
          viewBinding!!.riskReturnChart.visibility = View.GONE
        }
      }
      viewBinding!!.riskAssessmentBody.text = riskAssessment.assessmentBody
      viewBinding!!.riskAssessmentLearnMore.setOnClickListener {
        showProjectedReturnsLearnMoreTooltip(riskAssessment)
      }
    }
  }

  open fun showProjectedReturnsMethodologyTooltip() {
    stockPortfolioDashboardAnalytics.trackProjectedReturnsTooltipClicked(
      viewBinding!!.projectedReturnsSectionTitle.text.toString()
    )
    showDialog(
      BottomSheet.with()
        .title(
          view!!.context.getString(
            R.string.stock_portfolio_dashboard_projected_returns_tooltip_title
          )
        )
        .description(
          markupText.parse(
            view!!.context.getText(
              R.string.stock_portfolio_dashboard_projected_returns_tooltip_description
            )
          ).toSpannableString()
        )
        .build()
    )
  }

  open fun showProjectedReturnsLearnMoreTooltip(
    riskAssessment: StockPortfolioRiskAssessmentResponse
  ) {
    stockPortfolioDashboardAnalytics.trackRiskAssessmentLearnMore(
      riskAssessment.assessmentBody,
      viewBinding!!.riskAssessmentLearnMore.text
    )
    showDialog(
      BottomSheet.with()
        .title(riskAssessment.additionalInfoTitle)
        .description(riskAssessment.additionalInfoBody)
        .build()
    )
  }

  /**
   * Callers pass false when reopening this sheet on their own, so the info-clicked event is
   * tracked only for direct taps.
   */
  open fun showPerformanceSheet(sendAnalytic: Boolean = true) {
    if (sendAnalytic) {
      stockPortfolioDashboardAnalytics.trackPortfolioPerformanceInfoClicked()
    }

    // Touches are blocked while the summary loads. They are re-enabled before either the sheet or
    // the error toast is shown.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      val summaryResponse =
        suspendApi.getStockPortfolioInvestmentSummary(startParameters.stockPortfolioId)
      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      if (summaryResponse is ApiResult.Success) {
        showDialog(
          BottomSheet.with()
            .customViewBelowDescription { context ->
              StockPortfolioPerformanceSheetView(context).apply {
                setUp(this@StockPortfolioDashboardStep, summaryResponse.data)
              }
            }
            .build()
        )
      } else {
        // Any non-success result is expected to carry a network error throwable, since the
        // non-null assertion throws otherwise.
        networkErrorToaster.showErrorMessage(summaryResponse.networkErrorThrowable!!)
      }
    }
  }

  open fun showPercentReturnsBottomSheet(
    currentPerformanceSummary: StockPortfolioInvestmentSummary
  ) {
    stockPortfolioDashboardAnalytics.trackPercentReturnsBottomSheetClicked(
      view!!.context.getString(R.string.stock_portfolio_performance_tooltip_percent_return)
    )
    // Any open dialog is closed before this one is shown.
    dismissDialogIfShowing()
    // Dismissing this sheet reopens the performance sheet without re-sending its analytic. That
    // refetches the investment summary each time.
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription { context ->
          StockPortfolioPercentReturnsView(context).apply {
            setUp(currentPerformanceSummary, this@StockPortfolioDashboardStep)
          }
        }
        .onDismissListener { showPerformanceSheet(false) }
        .build()
    )
  }

  open fun showDividendsReceivedBottomSheet(dividendsReceived: BigDecimal) {
    stockPortfolioDashboardAnalytics.trackDividendsReceivedTooltipClicked(
      dividendsReceived.toDouble()
    )
    // Any open dialog is closed first, as in the percent returns sheet. This sheet does not reopen
    // the performance sheet on dismiss.
    dismissDialogIfShowing()
    showDialog(
      BottomSheet.with()
        .title(R.string.stock_portfolio_performance_tooltip_dividends_received)
        .description(
          R.string.stock_portfolio_performance_tooltip_dividends_received_bottom_sheet_description,
          moneyFormatter.moneyWithCents(dividendsReceived)
        )
        .build()
    )
  }

  open fun showDividendsPendingBottomSheet(dividendsPending: BigDecimal) {
    stockPortfolioDashboardAnalytics.trackDividendsPendingTooltipClicked(
      dividendsPending.toDouble()
    )
    dismissDialogIfShowing()
    // A zero amount gets its own description with no formatted money value, for example none
    // instead of "$0.00".
    if (dividendsPending.isZero()) {
      showDialog(
        BottomSheet.with()
          .title(R.string.stock_portfolio_performance_tooltip_dividends_pending)
          .description(
            R.string.stock_portfolio_performance_tooltip_dividends_pending_zero_bottom_sheet_description
          )
          .build()
      )
    } else {
      showDialog(
        BottomSheet.with()
          .title(R.string.stock_portfolio_performance_tooltip_dividends_pending)
          .description(
            R.string.stock_portfolio_performance_tooltip_dividends_pending_bottom_sheet_description,
            moneyFormatter.moneyWithCents(dividendsPending)
          )
          .build()
      )
    }
  }

  open fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  /**
   * Does nothing when no dialog is showing.
   */
  open fun dismissDialogIfShowing() {
    val dialog = dialogComponent.dialog
    if (dialog != null) {
      dialog.dismiss()
    }
  }

  open fun trackStockPortfolioFeedbackStartPortfolioPerformance(
    clickText: String,
    feedbackType: String
  ) {
    // Both feedback events from this section use the fixed source "portfolio_performance".
    stockPortfolioDashboardAnalytics.trackStockPortfolioFeedbackStart(
      feedbackType,
      "portfolio_performance",
      clickText
    )
  }

  open fun trackStockPortfolioFeedbackSubmitPortfolioPerformance(
    clickText: String,
    feedbackType: String
  ) {
    stockPortfolioDashboardAnalytics.trackStockPortfolioFeedbackSubmit(
      feedbackType,
      "portfolio_performance",
      clickText
    )
  }

  open fun trackTapPfdEntryPoint(
    clickText: String,
    accountId: Long,
    hasActionableTasks: Boolean
  ) {
    stockPortfolioDashboardAnalytics.trackPreFundedDashboardClick(
      hasActionableTasks,
      accountId,
      clickText
    )
  }

  /**
   * onSuccess runs only for a successful result. A failure shows the network error toast and never
   * calls it.
   */
  open suspend fun fetchLiquidationParams(
    onSuccess: (StockPortfolioLiquidationParameters) -> Unit
  ) {
    val result = suspendApi.getStockPortfolioLiquidationParameters(startParameters.stockPortfolioId)
    if (result is ApiResult.Success) {
      onSuccess.invoke(result.data)
    } else {
      networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
    }
  }
}
