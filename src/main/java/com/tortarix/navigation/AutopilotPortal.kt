package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat

interface AutopilotPortal {
    fun getAutopilotOnboardingOrSteadyState(): NavigableCompat

    fun startAutopilotFlow()

    fun getSteadyStateScreen(): NavigableCompat

    /**
     * These navigate directly instead of returning a navigable like the functions above.
     */
    fun goToAutopilotSteadyState()
    fun goToSourceAccountSelectionScreen()
}
