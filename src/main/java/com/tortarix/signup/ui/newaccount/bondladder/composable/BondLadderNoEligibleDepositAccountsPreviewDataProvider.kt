/*
 * Feeds Compose previews one BondLadderNoEligibleDepositAccountsUiState, which produces a single
 * rendered variant.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderNoEligibleDepositAccountsUiState

internal class BondLadderNoEligibleDepositAccountsPreviewDataProvider :
  PreviewParameterProvider<BondLadderNoEligibleDepositAccountsUiState> {
  /**
   * Both navigateBack and onOpenCashAccountButtonClick are empty lambdas, so the preview shows the
   * layout only and clicks do nothing.
   */
  override val values: Sequence<BondLadderNoEligibleDepositAccountsUiState> = sequenceOf(
    BondLadderNoEligibleDepositAccountsUiState(
      navigateBack = {},
      onOpenCashAccountButtonClick = {},
    )
  )
}
