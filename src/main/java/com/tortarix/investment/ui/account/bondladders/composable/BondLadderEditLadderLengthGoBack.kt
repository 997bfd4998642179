/*
 * Wraps the UI state's goBack as a no-argument function object, so it can be passed as a back
 * callback.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.investment.ui.account.bondladders.BondLadderEditLadderLengthUiState

internal class BondLadderEditLadderLengthGoBack(
  private val uiState: BondLadderEditLadderLengthUiState
) : () -> Unit {
  override fun invoke() {
    uiState.goBack()
  }
}
