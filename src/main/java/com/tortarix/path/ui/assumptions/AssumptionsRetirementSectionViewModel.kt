/*
 * Bundles the values for the retirement assumptions section into one data class, so instances
 * compare by value; life expectancy, birth date, scaling, other income and spouse name may be
 * null, while inflation, savings and spending may not.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.model.SocialSecurityScaling
import java.math.BigDecimal
import org.joda.time.LocalDate

data class AssumptionsRetirementSectionViewModel(
        val lifeExpectancy: Int?,
        val birthDate: LocalDate?,
        val socialSecurityScaling: SocialSecurityScaling?,
        val inflation: BigDecimal,
        val currentMonthlySavings: BigDecimal,
        val retirementMonthlySpending: BigDecimal,
        val clientOtherRetirementIncome: BigDecimal?,
        val spouseOtherRetirementIncome: BigDecimal?,
        val spouseFirstName: String?,
        val hasSpouse: Boolean
)
