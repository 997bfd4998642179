/*
 * Carries the display flags, retirement amount and goal type that decide which funding
 * explanations are shown.
 */
package com.tortarix.path.ui.timeoff

import java.math.BigDecimal

data class TimeOffFundingViewModel(
    val shouldShowTaxableAccountExplanation: Boolean,
    val shouldShowRetirementAccountExplanation: Boolean,
    val retirementAccountValue: BigDecimal?,
    val willUserGoBroke: Boolean,
    val goalType: TimeOffFundingExplanationType
)
