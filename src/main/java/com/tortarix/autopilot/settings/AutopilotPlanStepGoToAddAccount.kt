/*
 * Function object whose invocation only calls goBack on the given navigator.
 */
package com.tortarix.autopilot.settings

import com.tortarix.magellan.Navigator

class AutopilotPlanStepGoToAddAccount(private val navigator: Navigator) : () -> Unit {
    override operator fun invoke() {
        navigator.goBack()
    }
}
