/*
 * Carries the values setHeader renders; displayAddress may be null.
 */
package com.tortarix.path.ui.homeplanning

import java.math.BigDecimal

data class HomeProjectedCostViewModel(
    val currentHomeValue: BigDecimal,
    val displayAddress: String?,
    val homeAppreciationRate: BigDecimal
)
