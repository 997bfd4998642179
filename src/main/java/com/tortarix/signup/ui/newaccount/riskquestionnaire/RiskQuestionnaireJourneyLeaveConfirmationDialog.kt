/*
 * Builds the confirmation dialog shown when the user tries to leave the risk questionnaire. It has
 * the same activity-and-two-actions function shape as the other questionnaire dialog factory, so
 * either can be handed to the same caller. What the confirm button does is decided from the
 * journey's flow context when the button is tapped, not when the dialog is built.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.app.Activity
import android.app.Dialog

import com.tortarix.views.Dialogs

/** Builds the dialog that asks the user to confirm leaving the risk questionnaire. */
internal class RiskQuestionnaireJourneyLeaveConfirmationDialog(
  private val journey: RiskQuestionnaireJourney,
) : Function3<Activity, () -> Unit, () -> Unit, Dialog> {
    /**
     * Dialogs.okDialogWith supplies the builder. The title, the message and both button labels
     * come from shared common strings.
     */
    override fun invoke(
      activity: Activity,
      dismissAction: () -> Unit,
      continueAction: () -> Unit,
    ): Dialog {
      // Confirming exits according to riskFlowContext. An existing-account flow returns to its
      // entry screen as single top, and a new-account flow cancels the journey. The negative
      // button only dismisses the dialog.
      return Dialogs.okDialogWith(activity)
        .setTitle(com.tortarix.common.R.string.common_new_account_cancel_title)
        .setMessage(com.tortarix.common.R.string.common_new_account_cancel_description)
        .setPositiveButton(com.tortarix.common.R.string.common_new_account_cancel_positive) { _, _ ->
          when (journey.riskFlowContext) {
            is RiskQuestionnaireJourney.RiskFlowContext.ExistingAccountFlow -> {
              journey.apply {
                // riskFlowContext is read again here, so it is cast explicitly; the enclosing
                // branch has already checked its type.
                navigatorWrapper.goToSingleTop((riskFlowContext as RiskQuestionnaireJourney.RiskFlowContext.ExistingAccountFlow).entryScreen)
              }
            }
            is RiskQuestionnaireJourney.RiskFlowContext.NewAccountFlow -> {
              // A new-account flow only cancels the whole journey, so no navigation target is
              // needed.
              journey.apply { cancel() }
            }
          }
        }
        .setNegativeButton(com.tortarix.common.R.string.common_new_account_cancel_negative) { _, _ -> }
        .create()
    }
}
