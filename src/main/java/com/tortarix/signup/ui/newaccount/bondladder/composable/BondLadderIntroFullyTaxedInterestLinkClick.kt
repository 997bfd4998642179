/*
 * Exposes the ui state's onFullyTaxedInterestLinkClicked callback as a () -> Unit that invokes it
 * once per call.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState

internal class BondLadderIntroFullyTaxedInterestLinkClick(
  private val uiState: BondLadderIntroUiState,
) : () -> Unit {
  override fun invoke() {
    uiState.onFullyTaxedInterestLinkClicked()
  }
}
