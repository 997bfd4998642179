/*
 * Renders the dashboard step by passing its UI state to BondLadderDashboard; it is private, so
 * only code in this file can call it.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboard
import unnamed.TortarixTheme

@Composable
private fun BondLadderDashboardStepContent(
    it: BondLadderDashboardUiState,
) {
  // Wrapping in TortarixTheme here means this step supplies its own theme instead of relying on
  // the caller.
  TortarixTheme {
    BondLadderDashboard(
        uiState = it,
    )
  }
}
