/*
 * Shared sentinel and tuning constants; the ratios are fractions of selectionWidth used by the
 * slider's scaling.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

const val UNINITIALIZED = -1
internal const val TRIANGLE_INDICATOR_HIDE_THREASHOLD_RATIO = 0.3f
internal const val HIGHLIGHT_COLOR_CHANGE_THREASHOLD_RATIO = 0.5f
internal const val MAX_SCALE_UP_DIFF = 1.2f
internal const val UNSELECTED_VIEW_SCALE = 1.0f
