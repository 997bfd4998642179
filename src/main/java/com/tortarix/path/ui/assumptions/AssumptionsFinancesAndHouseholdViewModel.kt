/*
 * Carries the client's and spouse's financial and household details for the assumptions finances
 * section, as a value type compared field by field.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.model.FilingStatus
import com.tortarix.model.Gender
import com.tortarix.model.IncomeGrowthPercentile
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.model.path.MaritalStatus
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Income growth, contribution summary, credit score and marital status are required; income,
 * birthdays, filing status, genders and every spouse field may be null.
 */
data class AssumptionsFinancesAndHouseholdViewModel(
  val clientIncome: BigDecimal?,
  val incomeGrowth: IncomeGrowthPercentile,
  val retirementAccountContributionSummary: RetirementAccountContributionSummary,
  val creditScore: Int,
  val clientBirthday: LocalDate?,
  val taxFilingStatus: FilingStatus?,
  val maritalStatus: MaritalStatus,
  val spouseFirstName: String?,
  val spouseBirthday: LocalDate?,
  val spouseIncome: BigDecimal?,
  val clientGender: Gender?,
  val spouseGender: Gender?,
)
