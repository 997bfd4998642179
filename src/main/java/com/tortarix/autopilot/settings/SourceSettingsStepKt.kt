package com.tortarix.autopilot.settings

/**
 * File-private, so only code declared in this file can reference it.
 */
private const val AUTOPILOT_SOURCE_SETTINGS_METRIC_NAME = "autopilot-source-settings"
