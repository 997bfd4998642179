/*
 * Bundles an isJoint flag with five event callbacks: four take a String, and exitCallback takes no
 * argument.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

data class CapitalPreservationGoalUiState(
  val isJoint: Boolean,
  val positiveCallback: (String) -> Unit,
  val negativeCallback: (String) -> Unit,
  val maturityTooltipClicked: (String) -> Unit,
  val principalLossTooltipClicked: (String) -> Unit,
  val exitCallback: () -> Unit
)
