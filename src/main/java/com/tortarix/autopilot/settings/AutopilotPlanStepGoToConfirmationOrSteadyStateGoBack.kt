/*
 * No-argument function object that forwards each call to the held navigator's goBack.
 */
package com.tortarix.autopilot.settings

import com.tortarix.magellan.Navigator

class AutopilotPlanStepGoToConfirmationOrSteadyStateGoBack(private val navigator: Navigator) : () -> Unit {
    override operator fun invoke() {
        navigator.goBack()
    }
}
