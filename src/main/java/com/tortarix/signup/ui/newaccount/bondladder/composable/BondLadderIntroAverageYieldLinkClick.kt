/*
 * Wraps a BondLadderIntroUiState as a no-argument function that calls its
 * onAverageYieldLinkClicked callback each time it is invoked.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState

internal class BondLadderIntroAverageYieldLinkClick(
  private val uiState: BondLadderIntroUiState,
) : () -> Unit {
  override fun invoke() {
    uiState.onAverageYieldLinkClicked()
  }
}
