/*
 * Lists feedback prompt outcomes, each with two day counts: 270 and 365 for negative or dismissed
 * feedback, and 180 and 270 for the others.
 */
package com.tortarix.dashboard.ui.dashboard.feedbackprompt

public enum class FeedbackPromptOutcome(val coolDownMinDays: Int, val coolDownMaxDays: Int) {
  APP_STORE_REVIEW(180, 270),
  FEEDBACK_POSITIVE(180, 270),
  FEEDBACK_NEGATIVE(270, 365),
  FEEDBACK_DISMISS(270, 365);
}
