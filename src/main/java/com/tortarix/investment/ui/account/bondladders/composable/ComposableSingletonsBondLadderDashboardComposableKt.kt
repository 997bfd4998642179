/*
 * Holds a composable lambda that renders the dashboard's transferred-investments section with two
 * sample transfer statuses, exposed through a field and an internal getter.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable
import com.tortarix.investment.ui.account.bondladders.AccountTransferStatusUiState
import com.tortarix.investment.ui.account.bondladders.AccountTransferStatusesUiState

object `ComposableSingletons$BondLadderDashboardComposableKt` {
  /**
   * Each status takes a title, a date string and an empty trailing lambda, so whatever callback
   * that slot fills does nothing. The statuses are wrapped in a plain listOf.
   */
  @JvmField
  var transferredInvestments: @Composable () -> Unit = {
    BondLadderDashboardTransferredInvestments(AccountTransferStatusesUiState(listOf(
      AccountTransferStatusUiState("Account transfer from Charles Schwab - 5678",
        "Feb 29, 2024") {},
      AccountTransferStatusUiState("Account transfer from Fidelity - 1234", "Mar 14, 2024") {})))
  }

  internal fun getTransferredInvestments(): @Composable () -> Unit = transferredInvestments
}
