/*
 * Logs a cancel-pause tap with the step's metrics payload, then dismisses the current dialog; the
 * plan's state is not changed.
 */
package com.tortarix.autopilot.settings

import com.tortarix.metrics.WebStandardPayload

class AutopilotPlanStepShowPauseCancel(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.opsMetricsPublisher.publishEventWithPayload(
                "autopilot",
                "autopilot-plan-config",
                WebStandardPayload("cancel-pause", "tap", step.getMetricsPayloadMap()))
        step.dialogComponent.dialog!!.dismiss()
    }
}
