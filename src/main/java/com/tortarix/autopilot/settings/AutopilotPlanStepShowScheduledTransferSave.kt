/*
 * Dismisses the showing dialog, then starts saving through the step's maybeSaveAutopilot.
 */
package com.tortarix.autopilot.settings

class AutopilotPlanStepShowScheduledTransferSave(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.dialogComponent.dialog!!.dismiss()
        step.maybeSaveAutopilot()
    }
}
