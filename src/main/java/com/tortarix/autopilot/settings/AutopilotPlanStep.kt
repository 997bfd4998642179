package com.tortarix.autopilot.settings

/**
 * Same value as the event name literal passed by the dialog metric handlers.
 */
private const val AUTOPILOT_PLAN_METRIC_NAME = "autopilot-plan-config"
