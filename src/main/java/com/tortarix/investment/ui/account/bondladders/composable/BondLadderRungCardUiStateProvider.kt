/*
 * Provides one sample rung card state for Compose previews of a single bond ladder rung.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility

class BondLadderRungCardUiStateProvider : PreviewParameterProvider<BondLadderRungCardUiState> {
  /**
   * Progress .5f agrees with $50.00 earned of $100.00 at maturity, and onClick does nothing, so
   * the preview shows a half-filled bar without navigation.
   */
  override val values =
      sequenceOf(
          BondLadderRungCardUiState(
              rungNum = 1,
              dateRange = "Mar 15-17, 2024",
              marketValueFormatted = "$8,500.00",
              yieldAtPurchaseFormatted = "4.53%",
              isInterestEarnedProgressVisible = InterestEarnedProgressVisibility.VISIBLE,
              interestEarned = "$50.00",
              totalInterestAtMaturity = "$100.00",
              interestProgressBarPercentage = .5f,
              onClick = {},
          )
      )
}
