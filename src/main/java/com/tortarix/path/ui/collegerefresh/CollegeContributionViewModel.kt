/*
 * Immutable bundle of figures for one college contribution result; nothing here ties goBrokeAge
 * being null to the isGoingBroke flag.
 */
package com.tortarix.path.ui.collegerefresh

import com.tortarix.model.AffordabilityType
import java.math.BigDecimal

data class CollegeContributionViewModel(
    val plannedToCoverAmount: BigDecimal,
    val affordabilityType: AffordabilityType,
    val lifeExpectancy: Int,
    val retirementAge: Int,
    val goBrokeAge: Int?,
    val isGoingBroke: Boolean,
    val spendingAtRetirement: BigDecimal,
)
