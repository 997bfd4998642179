/*
 * Holds the joint-account flag, the ladder length as text, and four callbacks that the investment
 * horizon UI invokes.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

public data class InvestmentHorizonUiState(
  val isJoint: Boolean,
  val lengthOfLadder: String,
  val satisfyRequirementAndContinue: (investmentHorizon: String) -> Unit,
  val showInvestmentHorizonWarningBottomSheet: (
    lengthOfLadder: String
  ) -> Unit,
  val goBackToLadderConfiguration: (lengthOfLadder: String) -> Unit,
  val exitCallback: () -> Unit,
)
