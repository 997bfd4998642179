package com.tortarix.ui.toolkit.unofficial.carousel

/**
 * Disabled uses 0.7, while enabled uses the full 1.0.
 */
private const val DISABLED_APPEARANCE = 0.7f
private const val ENABLED_APPEARANCE = 1.toFloat()
