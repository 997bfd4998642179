/*
 * Gives Compose previews a single BondLadderLongestRungGuidanceUiState, which produces one
 * rendered variant.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceUiState

class BondLadderLongestRungGuidanceUiStateProvider :
  PreviewParameterProvider<BondLadderLongestRungGuidanceUiState> {
  /**
   * All three callbacks are empty lambdas, so taps in the preview have no effect.
   */
  override val values: Sequence<BondLadderLongestRungGuidanceUiState> =
    sequenceOf(
      BondLadderLongestRungGuidanceUiState(
          goBack = {},
          continueCallback = {},
          onTrackAccordionClick = { },
      )
    )
}
