/*
 * Renders the holdings details step by handing its UI state to BondLadderHoldingsDetails; it is
 * private, so only this file calls it.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderHoldingsDetails
import unnamed.TortarixTheme

@Composable
private fun BondLadderHoldingsDetailsStepContent(
    it: BondLadderHoldingsDetailsUiState,
) {
  // Applies TortarixTheme locally, so the details render themed even under an unthemed caller.
  TortarixTheme {
    BondLadderHoldingsDetails(
        uiState = it,
    )
  }
}
