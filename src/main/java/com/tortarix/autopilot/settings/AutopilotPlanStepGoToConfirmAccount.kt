/*
 * Wraps navigator.goBack() as a no-argument function object for function-typed callbacks.
 */
package com.tortarix.autopilot.settings

import com.tortarix.magellan.Navigator

class AutopilotPlanStepGoToConfirmAccount(private val navigator: Navigator) : () -> Unit {
    override operator fun invoke() {
        navigator.goBack()
    }
}
