/*
 * Supplies Compose previews with two fixed investment horizon states, one single and one joint,
 * whose callbacks all do nothing.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class InvestmentHorizonUiStateProvider :
  PreviewParameterProvider<InvestmentHorizonUiState> {
  /**
   * The two entries differ only in isJoint, and the three unnamed lambdas bind by position to the
   * warning, go-back and exit callbacks.
   */
  override val values: Sequence<InvestmentHorizonUiState> =
      sequenceOf(
        InvestmentHorizonUiState(
          isJoint = false,
          lengthOfLadder = "4 years and 6 months",
          satisfyRequirementAndContinue = { },
          { },
          { },
          { }
        ),
        InvestmentHorizonUiState(
          isJoint = true,
          lengthOfLadder = "4 years and 6 months",
          satisfyRequirementAndContinue = { },
          { },
          { },
          { }
        )
      )
}
