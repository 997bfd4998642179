/*
 * Bundles the isJoint flag with five callbacks: four of type riskAnswerCallback (positive,
 * negative and two tooltip clicks) and exitCallback of type exitRiskQuestionnaireCallback.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

data class PrincipalRiskUiState(
  val isJoint: Boolean,
  val positiveCallback: riskAnswerCallback,
  val negativeCallback: riskAnswerCallback,
  val maturityTooltipClicked: riskAnswerCallback,
  val interestRateTooltipClicked: riskAnswerCallback,
  val exitCallback: exitRiskQuestionnaireCallback,
)
