/*
 * Carries a chosen questionnaire reason and an optional description, null by default.
 */
package com.tortarix.transfer.withdrawal

data class QuestionnaireReasonChosenPayload(
  val reason: String,
  val reasonDescription: String? = null
)
