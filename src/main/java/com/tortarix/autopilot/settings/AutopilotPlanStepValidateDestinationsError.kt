/*
 * Error callback that puts the given view into its network error state with the generic
 * unknown-error message.
 */
package com.tortarix.autopilot.settings

import com.tortarix.interfaces.R

class AutopilotPlanStepValidateDestinationsError(private val view: AutopilotPlanView) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        view.showNetworkErrorState(error, R.string.interfaces_unknown_error)
    }
}
