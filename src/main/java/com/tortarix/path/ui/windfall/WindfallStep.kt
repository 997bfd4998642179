package com.tortarix.path.ui.windfall

import java.math.BigDecimal

/**
 * Upper bound on how many years from now a windfall may fall.
 */
private const val MAX_WINDFALL_YEAR_FROM_NOW = 50

internal val DEFAULT_WINDFALL_VALUE = BigDecimal.ZERO

private const val DEFAULT_TO_CURRENT_YEAR = 0
