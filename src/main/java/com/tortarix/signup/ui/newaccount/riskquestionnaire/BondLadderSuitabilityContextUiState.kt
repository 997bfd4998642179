/*
 * Carries the joint flag and the continue and exit callbacks for the bond ladder suitability
 * screen.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

data class BondLadderSuitabilityContextUiState(
  val isJoint: Boolean,
  val continueCallback: (String) -> Unit,
  val exitCallback: () -> Unit
)
