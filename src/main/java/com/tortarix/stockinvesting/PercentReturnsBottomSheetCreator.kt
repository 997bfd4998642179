/*
 * A deferred builder: invoking it with an activity creates the percent-returns sheet and fills it
 * with the summary captured at construction.
 */
package com.tortarix.stockinvesting

import android.app.Activity
import android.view.View
import com.tortarix.model.StockPortfolioInvestmentSummary

internal class PercentReturnsBottomSheetCreator(
  private val currentPerformanceSummary: StockPortfolioInvestmentSummary,
  private val step: StockPortfolioDashboardStep
) : (Activity) -> View {
  override fun invoke(hostActivity: Activity): View {
    return StockPortfolioPercentReturnsBottomSheetView(hostActivity).apply {
      // Learn-more actions are handed to a listener built around the step.
      setUpView(
        performanceSummary = currentPerformanceSummary,
        listener = PercentReturnsLearnMoreListener(step)
      )
    }
  }
}
