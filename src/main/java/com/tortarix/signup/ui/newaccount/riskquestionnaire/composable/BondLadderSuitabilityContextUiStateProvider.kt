/*
 * Supplies two preview states for the bond ladder suitability context screen, one single and one
 * joint. Their callbacks are empty lambdas, so tapping back or continue in a preview does nothing.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tortarix.signup.ui.newaccount.riskquestionnaire.BondLadderSuitabilityContextUiState

class BondLadderSuitabilityContextUiStateProvider :
  PreviewParameterProvider<BondLadderSuitabilityContextUiState> {
  override val values: Sequence<BondLadderSuitabilityContextUiState> =
    sequenceOf(
      BondLadderSuitabilityContextUiState(
        isJoint = false,
        continueCallback = { },
        exitCallback = { },
      ),
      BondLadderSuitabilityContextUiState(
        isJoint = true,
        continueCallback = { },
        exitCallback = { },
      ),
    )
}
