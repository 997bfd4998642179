/*
 * Predicate over navigation screens that returns true for every screen the step's dashboardPortal
 * does not recognise as a dashboard screen.
 */
package com.tortarix.autopilot.settings

import com.tortarix.magellan.navigation.NavigableCompat

class AutopilotPlanStepGoToConfirmationOrSteadyStateFilter(private val step: AutopilotPlanStep) : (NavigableCompat) -> Boolean {
    override operator fun invoke(screen: NavigableCompat): Boolean =
            !step.dashboardPortal.isDashboardScreen(screen)
}
