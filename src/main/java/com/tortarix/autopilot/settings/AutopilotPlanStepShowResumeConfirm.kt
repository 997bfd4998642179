/*
 * Closes the open dialog first, then asks the step to resume the plan.
 */
package com.tortarix.autopilot.settings

class AutopilotPlanStepShowResumeConfirm(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.dialogComponent.dialog!!.dismiss()
        step.resumeAutopilot()
    }
}
