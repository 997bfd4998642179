/*
 * Dismisses the showing dialog, then runs the step's maybeSaveAutopilot save path.
 */
package com.tortarix.autopilot.settings

class AutopilotPlanStepShowPendingTransferSave(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.dialogComponent.dialog!!.dismiss()
        step.maybeSaveAutopilot()
    }
}
