/*
 * Singleton error handler that accepts a Throwable and does nothing with it.
 */
package com.tortarix.autopilot.settings

object AutopilotPlanStepOnShowIgnoreError : (Throwable) -> Unit {
    override operator fun invoke(success: Throwable) {
    }
}
