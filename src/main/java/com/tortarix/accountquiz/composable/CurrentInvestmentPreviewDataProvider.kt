/*
 * Feeds the CurrentInvestment preview one state: every InvestmentStrategy listed, only
 * INDIVIDUAL_STOCKS selected, and empty back and continue callbacks, so the preview shows one
 * checked row and an enabled continue button.
 */
package com.tortarix.accountquiz.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tortarix.accountquiz.CurrentInvestmentMenuState
import com.tortarix.accountquiz.InvestmentStrategy

internal class CurrentInvestmentPreviewDataProvider :
    PreviewParameterProvider<CurrentInvestmentMenuState> {
  override val values = sequenceOf(
      CurrentInvestmentMenuState(
          investmentStrategies = InvestmentStrategy.values().toList(),
          currentInvestmentStrategies = setOf(InvestmentStrategy.INDIVIDUAL_STOCKS),
          onBack = {},
          onContinue = { _ -> },
      ),
  )
}
