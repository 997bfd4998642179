/*
 * Supplies Compose previews with one sample BondLadderIntroUiState, so a preview using this
 * provider renders once.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroUiState

internal class BondLadderIntroPreviewDataProvider :
  PreviewParameterProvider<BondLadderIntroUiState> {
  /**
   * Yield and fee are fixed display strings, fullyTaxedInterest is null, and every callback is an
   * empty lambda, so interactions in the preview do nothing.
   */
  override val values: Sequence<BondLadderIntroUiState> = sequenceOf(
    BondLadderIntroUiState(
      bondLadderLengthForDisplayedYields = 3,
      bondLadderAverageYield = "5.05%",
      advisoryFee = "0.25%",
      fullyTaxedInterest = null,
      onContinue = {},
      goBack = {},
      onAverageYieldLinkClicked = {},
      onFullyTaxedInterestLinkClicked = {},
      onFederalReserveRemarksLinkClicked = {},
      onTermsApplyLinkClicked = {},
    )
  )
}
