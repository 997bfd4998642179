/*
 * Renders the account management step by passing its UI state straight to
 * BondLadderAccountManagement; it is private, so only this file can call it.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderAccountManagement

@Composable
private fun BondLadderAccountManagementStepContent(
    it: BondLadderAccountManagementUiState,
) {
  // Renders with whatever theme the caller provides, since no theme wrapper is applied here.
  BondLadderAccountManagement(
      uiState = it,
  )
}
