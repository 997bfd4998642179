/*
 * Turns a BondLadderIntroUiState into a () -> Unit click handler that calls
 * onFederalReserveRemarksLinkClicked each time it is invoked.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState

internal class BondLadderIntroFederalReserveRemarksLinkClick(
  private val uiState: BondLadderIntroUiState,
) : () -> Unit {
  override fun invoke() {
    uiState.onFederalReserveRemarksLinkClicked()
  }
}
