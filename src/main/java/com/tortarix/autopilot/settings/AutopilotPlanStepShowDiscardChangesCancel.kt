/*
 * Cancels the discard prompt: it logs a cancel-discard tap carrying the step's current metrics
 * payload, then dismisses the dialog, which must be showing because dismiss is reached through !!.
 */
package com.tortarix.autopilot.settings

import com.tortarix.metrics.WebStandardPayload

class AutopilotPlanStepShowDiscardChangesCancel(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.opsMetricsPublisher.publishEventWithPayload(
                "autopilot",
                "autopilot-plan-config",
                WebStandardPayload("cancel-discard", "tap", step.getMetricsPayloadMap()))
        step.dialogComponent.dialog!!.dismiss()
    }
}
