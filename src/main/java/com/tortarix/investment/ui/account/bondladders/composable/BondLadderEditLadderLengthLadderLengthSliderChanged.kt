/*
 * Adapts the UI state's slider-change handler to an (Int) -> Unit function object that forwards
 * each slider value unchanged.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthUiState

internal class BondLadderEditLadderLengthLadderLengthSliderChanged(
  private val uiState: BondLadderEditLadderLengthUiState
) : (Int) -> Unit {
  override fun invoke(sliderValue: Int) {
    uiState.onLadderLengthSliderChanged(sliderValue)
  }
}
