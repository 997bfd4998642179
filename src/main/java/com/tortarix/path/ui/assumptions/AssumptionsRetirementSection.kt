package com.tortarix.path.ui.assumptions

private const val MAX_LIFE_EXPECTANCY = 110
/**
 * Three digits are enough for any age up to 110.
 */
private const val AGE_MAX_LENGTH = 3
