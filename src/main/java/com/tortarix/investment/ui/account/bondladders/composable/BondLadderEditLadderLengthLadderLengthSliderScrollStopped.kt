/*
 * Wraps the UI state's slider-scroll-stopped handler as a no-argument function object for use as a
 * slider callback.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthUiState

internal class BondLadderEditLadderLengthLadderLengthSliderScrollStopped(
  private val uiState: BondLadderEditLadderLengthUiState
) : () -> Unit {
  override fun invoke() {
    uiState.onLadderLengthSliderScrollStopped()
  }
}
