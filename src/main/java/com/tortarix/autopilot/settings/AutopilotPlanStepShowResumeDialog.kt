/*
 * Builds the resume confirmation sheet's view for an activity. It sets a fixed title, uses the
 * caller's already formatted description text, and wires the resume button to
 * AutopilotPlanStepShowResumeConfirm, which dismisses the dialog before resuming through the step.
 * No string formatting happens here.
 */
package com.tortarix.autopilot.settings

import android.app.Activity
import android.view.View

import com.tortarix.autopilot.R
import com.tortarix.ui.AlertBottomSheetView

class AutopilotPlanStepShowResumeDialog(
    private val reactivateString: String,
    private val step: AutopilotPlanStep
) :
        (Activity) -> View {
    override operator fun invoke(activity: Activity): View {
        return AlertBottomSheetView(activity).apply {
            alertTitle.textRes = R.string.autopilot_reactivate_autopilot_title
            alertDescription.text = reactivateString
            setPrimaryButtonTextAndOnClickDo(
                    R.string.autopilot_resume,
                    AutopilotPlanStepShowResumeConfirm(step))
        }
    }
}
