package com.tortarix.path.ui.assumptions

import java.math.BigDecimal

/**
 * Converts a fraction to a percent, e.g. 0.035 × 100 = 3.5.
 */
val PERCENT_MULTIPLIER = BigDecimal(100)
/**
 * Equal in value to PERCENT_MULTIPLIER but kept as a separate constant.
 */
val MAX_CHECK = BigDecimal(100)
