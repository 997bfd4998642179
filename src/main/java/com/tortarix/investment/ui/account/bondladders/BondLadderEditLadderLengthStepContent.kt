/*
 * Renders the edit ladder length step through BondLadderEditLadderLength with its UI state; it is
 * private to this file.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderEditLadderLength

@Composable
private fun BondLadderEditLadderLengthStepContent(
    it: BondLadderEditLadderLengthUiState,
) {
  // Forwards the state unchanged; any theme must come from the caller.
  BondLadderEditLadderLength(
      uiState = it,
  )
}
