/*
 * Feeds one fixed ProductRecommendationStep.State to Compose tooling previews, pairing a
 * bond-ladder recommendation for a two-year wedding goal with preset yield strings.
 */
package com.tortarix.accountquiz.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.accountquiz.AccountQuizDetailsRendering
import com.tortarix.accountquiz.FinancialGoal
import com.tortarix.accountquiz.ProductRecommendationModel
import com.tortarix.accountquiz.ProductRecommendationStep
import com.tortarix.accountquiz.RecommendedInvestmentProduct
import com.tortarix.accountquiz.TimeRange

internal class ProductRecommendationPreviewDataProvider :
  PreviewParameterProvider<ProductRecommendationStep.State> {
  /**
   * Yields a single state, so the preview renders once; the yield and APY figures are
   * already-formatted percentage text rather than numbers, and all six trailing lambdas, including
   * the two that ignore their two arguments, do nothing.
   */
  override val values: Sequence<ProductRecommendationStep.State> =
    sequenceOf(
      ProductRecommendationStep.State(
        productRecommendationModel =
          ProductRecommendationModel(
            RecommendedInvestmentProduct.AutomatedBondLadder,
            FinancialGoal.WEDDING,
            TimeRange.TWO_YEARS
          ),
        accountQuizDetailsRendering =
          AccountQuizDetailsRendering(
            minGrossYieldForSixMonthLadderPercent = "5.12%",
            maxGrossYieldForSixMonthLadderPercent = "5.26%",
            currentCashApyPercent = "5.00%"
          ),
        {},
        { _, _ -> },
        { _, _ -> },
        {},
        {},
        {}
      )
    )
}
