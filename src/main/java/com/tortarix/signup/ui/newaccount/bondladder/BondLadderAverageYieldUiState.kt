/*
 * Preformatted texts and callbacks that the average-yield screen renders; the fee-waiver section
 * is optional.
 */
package com.tortarix.signup.ui.newaccount.bondladder

data class BondLadderAverageYieldUiState(
    val beforeFeeText: String,
    val advisoryFeeText: String,
    val averageYieldText: String,
    val feeWaiverSection: FeeWaiverSection? = null,
    val navigateBack: () -> Unit
)
