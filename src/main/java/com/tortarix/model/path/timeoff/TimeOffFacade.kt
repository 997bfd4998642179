/*
 * Declares the read-only view of one time-off goal inside a retirement plan, keyed by goalId: its
 * period, the income expected while away, affordability, cost and projected impacts.
 * Implementations derive every value from the plan they hold.
 */
package com.tortarix.model.path.timeoff

import com.tortarix.model.AffordabilityType
import com.tortarix.model.MoneyGoalImpact
import com.tortarix.model.PathAccountCategoryMoneyGoalImpact
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.RetirementPlanFacade

import java.math.BigDecimal

import org.joda.time.YearMonth

interface TimeOffFacade :
  RetirementPlanFacade {

  val goalId: String

  val startYearMonth: YearMonth
  val endYearMonth: YearMonth
  val durationInMonths: Int
  val onTrackRatio: BigDecimal

  val expectedClientIncome: RetirementMoneys
  val expectedSpouseIncome: RetirementMoneys?
  val expectedHouseholdIncome: BigDecimal
  val affordability: AffordabilityType

  val totalCost: BigDecimal
  val netWorthImpact: MoneyGoalImpact
  val savingsImpact: MoneyGoalImpact
  val orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact>

  val hasGoalSpecificData: Boolean
  val hasWithdrawalInformation: Boolean

  /**
   * Returns a facade for the same goal that reads from plan instead.
   */
  fun copy(plan: RetirementPlan): TimeOffFacade
}
