/*
 * Forwards each invocation of this () -> Unit to the wrapped ui state's goBack callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState

internal class BondLadderIntroGoBack(
  private val uiState: BondLadderIntroUiState,
) : () -> Unit {
  override fun invoke() {
    uiState.goBack()
  }
}
