package com.tortarix.explore

/**
 * Top of the 0–255 alpha range, held as a Float.
 */
private const val MAX_ALPHA = 255.0f
