/*
 * Forwards a prompt click to the step's cash account opening flow.
 */
package com.tortarix.autopilot.settings

class AutopilotPlanStepShowUnstableLinkCashAccount(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.goToCashAccountOpenFlow()
    }
}
