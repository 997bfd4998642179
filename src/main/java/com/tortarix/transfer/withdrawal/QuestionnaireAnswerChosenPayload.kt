/*
 * Carries the text of the questionnaire answer that was chosen.
 */
package com.tortarix.transfer.withdrawal

data class QuestionnaireAnswerChosenPayload(
  val answer: String
)
