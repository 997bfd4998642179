/*
 * Wraps the UI state's navigateBack callback as a plain function object and forwards each call to
 * it.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementUiState

private class NavigateBackClick(
  private val uiState: BondLadderAccountManagementUiState
) : () -> Unit {
  override fun invoke() = uiState.navigateBack.invoke()
}
