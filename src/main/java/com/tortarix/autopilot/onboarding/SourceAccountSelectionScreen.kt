package com.tortarix.autopilot.onboarding

/**
 * Compile-time constant, visible only within this file and inlined where used.
 */
private const val AUTOPILOT_SOURCE_SELECTION_METRIC_NAME = "autopilot-source-selection"
