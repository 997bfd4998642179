/*
 * Renders the confirm ladder changes step from its UI state through
 * BondLadderConfirmLadderChanges; it is private to this file.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderConfirmLadderChanges

@Composable
private fun BondLadderConfirmLadderChangesStepContent(
    it: BondLadderConfirmLadderChangesUiState,
) {
  // Forwards the state unchanged; any theme must come from the caller.
  BondLadderConfirmLadderChanges(
      uiState = it,
  )
}
