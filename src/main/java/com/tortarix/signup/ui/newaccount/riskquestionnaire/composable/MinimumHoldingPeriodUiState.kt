/*
 * Pairs an isJoint flag with two String callbacks and one no-argument exit callback.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

data class MinimumHoldingPeriodUiState(
  val isJoint: Boolean,
  val positiveCallback: (String) -> Unit,
  val negativeCallback: (String) -> Unit,
  val exitCallback: () -> Unit
)
