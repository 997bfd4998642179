/*
 * Adapts a BondLadderIntroUiState into a () -> Unit that forwards each invocation to its
 * onContinue callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState

internal class BondLadderIntroContinue(
  private val uiState: BondLadderIntroUiState,
) : () -> Unit {
  override fun invoke() {
    uiState.onContinue()
  }
}
