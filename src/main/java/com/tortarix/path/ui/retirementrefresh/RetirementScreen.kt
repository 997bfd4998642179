package com.tortarix.path.ui.retirementrefresh

private const val METRICS_EVENT_NAME = "retirement-goal"
private const val METRICS_EVENT_CATEGORY = "path"
/**
 * Three digits cover every age up to MAX_LIFE_EXPECTANCY, 110.
 */
private const val AGE_MAX_LENGTH = 3
private const val MAX_LIFE_EXPECTANCY = 110
