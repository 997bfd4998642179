/*
 * Carries the client's and partner's annual incomes, a flag for showing the partner income, and
 * the chosen goal intention.
 */
package com.tortarix.signup.ui.signup

import com.tortarix.model.PathGoalIntention
import java.math.BigDecimal

data class SignUpIncomeViewModel(
    val shouldShowPartnerIncome: Boolean,
    val clientAnnualIncome: BigDecimal?,
    val partnerAnnualIncome: BigDecimal?,
    val pathGoalIntention: PathGoalIntention
)
