/*
 * Fixed lower and upper home values that the slider's range always spans.
 */
@file:JvmName("HomeAffordabilitySelectionViewModelKt")

package com.tortarix.path.views.affordabilityslider

const val MIN_HOME_VALUE = 40_000

const val MAX_HOME_VALUE = 3_000_000
