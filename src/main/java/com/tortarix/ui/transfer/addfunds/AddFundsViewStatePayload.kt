/*
 * Holds the add-funds screen's values as strings, with a flag for each optional field telling
 * whether it was shown or, for the start date, mutable.
 */
package com.tortarix.ui.transfer.addfunds

data class AddFundsViewStatePayload(
    val fundingTarget: String,
    val fundingSource: String,
    val depositAmount: String,
    val contributionType: String? = null,
    val contributionTypeShown: Boolean,
    val contributionYear: String? = null,
    val contributionYearShown: Boolean,
    val depositFrequency: String? = null,
    val depositFrequencyShown: Boolean,
    val startDate: String? = null,
    val startDateMutable: Boolean,
    val isLoanPaymentSelected: Boolean?
)
