/*
 * Feeds Compose previews two PrincipalRiskUiState samples that differ only in isJoint, false and
 * then true, so a preview that takes this provider is drawn once for each.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class PrincipalRiskUiStateProvider : PreviewParameterProvider<PrincipalRiskUiState> {
  /**
   * All callbacks here, both tooltip handlers included, are empty lambdas, so clicks in a preview
   * have no effect. Named arguments let their order differ from the constructor's.
   */
  override val values: Sequence<PrincipalRiskUiState> =
    sequenceOf(
      PrincipalRiskUiState(
        isJoint = false,
        interestRateTooltipClicked = {},
        maturityTooltipClicked = {},
        positiveCallback = {},
        negativeCallback = {},
        exitCallback = {},
      ),
      PrincipalRiskUiState(
        isJoint = true,
        interestRateTooltipClicked = {},
        maturityTooltipClicked = {},
        positiveCallback = {},
        negativeCallback = {},
        exitCallback = {},
      ),
    )
}
