/*
 * Wraps the edit-ladder-length UI state's reset action as a no-argument function object usable as
 * a click callback.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthUiState

internal class BondLadderEditLadderLengthResetClicked(
  private val uiState: BondLadderEditLadderLengthUiState
) : () -> Unit {
  override fun invoke() {
    uiState.onResetClicked()
  }
}
