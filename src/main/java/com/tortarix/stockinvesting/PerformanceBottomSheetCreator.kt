/*
 * Builds the portfolio performance sheet on demand from the dashboard step's state and the fetched
 * summary response. The time range, period list, experiment flag and feedback notice come from the
 * step, while the per-period summaries come from the response. Tooltip taps inside the sheet are
 * routed back to the step, which opens the percent-return or dividend sheets. This creator and
 * those sheets are therefore linked only through the step.
 */
package com.tortarix.stockinvesting

import android.app.Activity
import android.view.View
import com.tortarix.laboratory.Experiment
import com.tortarix.model.StockPortfolioInvestmentSummary
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse
import com.tortarix.model.Survey
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import java.math.BigDecimal

internal class PerformanceBottomSheetCreator(
  private val step: StockPortfolioDashboardStep,
  private val performanceSummary: StockPortfolioInvestmentSummaryResponse
) : (Activity) -> View {
  override fun invoke(hostActivity: Activity): View {
    return StockPortfolioPerformanceBottomSheetView(hostActivity).apply {
      // The selected range and period list are asserted non-null, so invoking this before the step
      // has set them throws; pending and received dividends show only while the experiment is
      // enabled.
      setUpView(
        selectedTimeRange = step.selectedTimeRange!!,
        periodRangeList = step.periodRangeList!!,
        summaryByPeriodRange = performanceSummary.investmentSummaryForEachPeriodRange,
        showPendingAndReceivedDividends = step.laboratory.isTrialEnabled(
          Experiment.STOCK_ACCOUNT_PENDING_DIVIDENDS
        ),
        betaFeedbackNotice = createFeedbackNotice(
          Survey.STOCK_PORTFOLIO_FEEDBACK,
          binding.root,
          step.dialogComponent,
          step.autoDisposer,
          step.shownScope,
          step.markupText,
          step.snackbarDisplayer,
          step::trackStockPortfolioFeedbackStartPortfolioPerformance,
          step::trackStockPortfolioFeedbackSubmitPortfolioPerformance
        ),
        listener = object : StockPortfolioPerformanceBottomSheetView.StockPortfolioPerformanceBottomSheetListener {
          override fun onPercentReturnTooltipClicked(currentPerformanceSummary: StockPortfolioInvestmentSummary) {
            step.showPercentReturnsBottomSheet(currentPerformanceSummary)
          }

          override fun onDividendsReceivedTooltipClicked(dividendsReceived: BigDecimal) {
            step.showDividendsReceivedBottomSheet(dividendsReceived)
          }

          override fun onDividendsPendingTooltipClicked(dividendsPending: BigDecimal) {
            step.showDividendsPendingBottomSheet(dividendsPending)
          }
        }
      )
    }
  }
}
