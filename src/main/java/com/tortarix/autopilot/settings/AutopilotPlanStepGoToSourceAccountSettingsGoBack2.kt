/*
 * Function object that, when invoked, pops one screen by calling the navigator's goBack.
 */
package com.tortarix.autopilot.settings

import com.tortarix.magellan.Navigator

class AutopilotPlanStepGoToSourceAccountSettingsGoBack2(private val navigator: Navigator) : () -> Unit {
    override operator fun invoke() {
        navigator.goBack()
    }
}
