/*
 * Click handler that passes the click straight to the UI state's goBack.
 */
package com.tortarix.investment.ui.account.views.composable

import com.tortarix.investment.ui.account.views.PerformanceHubUiState

internal class GoBackClick(
  private val uiState: PerformanceHubUiState
) : () -> Unit {

  override fun invoke() {
    uiState.goBack()
  }
}
