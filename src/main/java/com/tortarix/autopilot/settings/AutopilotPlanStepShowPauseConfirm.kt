/*
 * Closes the open dialog first, then asks the step to pause the plan.
 */
package com.tortarix.autopilot.settings

class AutopilotPlanStepShowPauseConfirm(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.dialogComponent.dialog!!.dismiss()
        step.pauseAutopilot()
    }
}
