/*
 * Supplies Compose tooling previews with one intro step UI state, built from three empty lambdas.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroStep.LoggedOutBondLadderIntroStepUiState

private class LoggedOutBondLadderIntroPreviewDataProvider :
  PreviewParameterProvider<LoggedOutBondLadderIntroStepUiState> {
  /**
   * The sequence holds one value, so the preview renders a single variant, and interactions that
   * invoke the lambdas do nothing.
   */
  override val values = sequenceOf(
    LoggedOutBondLadderIntroStepUiState(
      {},
      {},
      {},
    ),
  )
}
