package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.app.Activity
import android.app.Dialog
import android.view.View

/** Hands the journey's dialog factory to [dialogCallback] when invoked with a view. */
internal class NavCancelCallback(
    private val dialogCallback: ((Activity, () -> Unit, () -> Unit) -> Dialog) -> Unit,
    private val journey: RiskQuestionnaireJourney,
) : (View) -> Unit {
    /**
     * The view argument is ignored; every call passes a new NavCallbacksDialog for the same
     * journey.
     */
    override fun invoke(view: View) = dialogCallback(NavCallbacksDialog(journey))
}
