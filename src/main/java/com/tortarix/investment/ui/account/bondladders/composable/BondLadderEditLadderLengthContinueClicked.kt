/*
 * Wraps the edit-ladder-length UI state's continue action as a no-argument function object usable
 * as a click callback.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthUiState

internal class BondLadderEditLadderLengthContinueClicked(
  private val uiState: BondLadderEditLadderLengthUiState
) : () -> Unit {
  override fun invoke() {
    uiState.onContinueClicked()
  }
}
