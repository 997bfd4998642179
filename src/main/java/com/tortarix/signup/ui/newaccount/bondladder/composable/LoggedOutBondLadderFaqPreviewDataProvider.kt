/*
 * Gives Compose previews a single FAQ step state whose continue and exit callbacks are empty, so
 * invoking them in a preview does nothing.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroFaqStep.LoggedOutBondLadderFaqStepUiState

internal class LoggedOutBondLadderFaqPreviewDataProvider :
  PreviewParameterProvider<LoggedOutBondLadderFaqStepUiState> {
  /**
   * A one-element sequence makes the preview tooling render exactly one variant.
   */
  override val values: Sequence<LoggedOutBondLadderFaqStepUiState> =
      sequenceOf(
        LoggedOutBondLadderFaqStepUiState(
          onContinueToSignup = { },
          onExit = { }
        )
      )
}
