package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat

interface AutopilotPortal {
    val autopilotOnboardingOrSteadyState: NavigableCompat

    fun startAutopilotFlow()

    val steadyStateScreen: NavigableCompat

    /**
     * These navigate directly instead of returning a navigable like the properties above.
     */
    fun goToAutopilotSteadyState()
    fun goToSourceAccountSelectionScreen()
}
