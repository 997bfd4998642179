/*
 * Dismisses the open dialog, then starts the save path through maybeSaveAutopilot; a dialog must
 * be showing.
 */
package com.tortarix.autopilot.settings

class AutopilotPlanStepShowNoTransferSaveDismiss(private val step: AutopilotPlanStep) : () -> Unit {
    override operator fun invoke() {
        step.dialogComponent.dialog!!.dismiss()
        step.maybeSaveAutopilot()
    }
}
