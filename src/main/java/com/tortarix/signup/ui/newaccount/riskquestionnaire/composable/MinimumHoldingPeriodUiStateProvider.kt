/*
 * Supplies Compose previews with two MinimumHoldingPeriodUiState samples, isJoint false and then
 * true, so a preview that takes this provider is drawn once for each.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class MinimumHoldingPeriodUiStateProvider : PreviewParameterProvider<MinimumHoldingPeriodUiState> {

  /**
   * Every callback is an empty lambda, so taps in a preview do nothing, and isJoint is the only
   * field that differs between the two samples.
   */
  override val values: Sequence<MinimumHoldingPeriodUiState> =
    sequenceOf(
      MinimumHoldingPeriodUiState(
        isJoint = false,
        positiveCallback = {},
        negativeCallback = {},
        exitCallback = {}),
      MinimumHoldingPeriodUiState(
        isJoint = true,
        positiveCallback = {},
        negativeCallback = {},
        exitCallback = {}),
    )
}
