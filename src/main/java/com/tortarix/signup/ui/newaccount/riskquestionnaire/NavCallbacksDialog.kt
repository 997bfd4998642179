/*
 * Implements a dialog factory as a plain function type: a caller passes an activity and two
 * actions and gets back an OK/cancel dialog.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

/**
 * Builds the leave-the-questionnaire dialog: OK runs the continue action and then leaves the
 * journey, cancel runs the dismiss action.
 */
internal class NavCallbacksDialog(
    private val journey: RiskQuestionnaireJourney,
) : (Activity, () -> Unit, () -> Unit) -> Dialog {
    /**
     * The dialog has no title or message; only the two platform-labelled buttons are set.
     */
    override fun invoke(activity: Activity, dismissAction: () -> Unit, continueAction: () -> Unit): Dialog =
        AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                continueAction()
                journey.cancel()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismissAction() }
            .create()
}
