package com.tortarix.explore

/**
 * Duration of the gradient fade, kept as an Int.
 */
private const val GRADIENT_FADE_DURATION = 200
