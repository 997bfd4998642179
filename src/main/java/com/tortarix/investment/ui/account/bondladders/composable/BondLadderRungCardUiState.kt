/*
 * Holds preformatted display values and a click handler for one bond ladder rung card.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility

/**
 * The interest fields are nullable, so a rung can lack interest data.
 */
data class BondLadderRungCardUiState(
    val rungNum: Int,
    val dateRange: String,
    val marketValueFormatted: String,
    val yieldAtPurchaseFormatted: String,
    val isInterestEarnedProgressVisible: InterestEarnedProgressVisibility,
    val interestEarned: String?,
    val totalInterestAtMaturity: String?,
    val interestProgressBarPercentage: Float?,
    val onClick: () -> Unit,
)
