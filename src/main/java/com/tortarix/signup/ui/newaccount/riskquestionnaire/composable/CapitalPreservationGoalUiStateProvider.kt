/*
 * Supplies sample CapitalPreservationGoalUiState values, so a Compose preview using this provider
 * renders once for each value in the sequence.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CapitalPreservationGoalUiStateProvider : PreviewParameterProvider<CapitalPreservationGoalUiState> {
  /**
   * Has two states that differ only in isJoint, so previews cover both values; every callback is a
   * no-op lambda.
   */
  override val values = sequenceOf(
    CapitalPreservationGoalUiState(
      isJoint = false,
      positiveCallback = {},
      negativeCallback = {},
      maturityTooltipClicked = {},
      principalLossTooltipClicked = {},
      exitCallback = {}
    ),
    CapitalPreservationGoalUiState(
      isJoint = true,
      positiveCallback = {},
      negativeCallback = {},
      maturityTooltipClicked = {},
      principalLossTooltipClicked = {},
      exitCallback = {}
    )
  )
}
