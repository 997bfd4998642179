/*
 * Renders the update deposit account step through BondLadderUpdateDepositAccount; being private,
 * it can only be called from this file.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderUpdateDepositAccount

@Composable
private fun BondLadderUpdateDepositAccountStepContent(
    it: BondLadderUpdateDepositAccountStep.BondLadderUpdateDepositAccountUiState,
) {
  // The state type is nested inside BondLadderUpdateDepositAccountStep and is passed through
  // unchanged.
  BondLadderUpdateDepositAccount(
      uiState = it,
  )
}
