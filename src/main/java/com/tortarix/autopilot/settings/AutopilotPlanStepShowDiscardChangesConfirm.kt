/*
 * Confirms discarding edits. It logs confirm-discard, sets hasConfirmedDiscard so that
 * onBackPressed on the step lets it leave from then on, dismisses the open dialog and then
 * navigates back. The flag is set before goBack runs.
 */
package com.tortarix.autopilot.settings

import com.tortarix.metrics.WebStandardPayload

class AutopilotPlanStepShowDiscardChangesConfirm(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.opsMetricsPublisher.publishEventWithPayload(
                "autopilot",
                "autopilot-plan-config",
                WebStandardPayload("confirm-discard", "submit", step.getMetricsPayloadMap()))
        step.hasConfirmedDiscard = true
        step.dialogComponent.dialog!!.dismiss()
        step.navigator.goBack()
    }
}
