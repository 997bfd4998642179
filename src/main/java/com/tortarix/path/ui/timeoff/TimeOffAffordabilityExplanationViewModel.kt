/*
 * Immutable bundle of the path events, affordability handler, retirement and savings figures, and
 * impact results used to explain time-off affordability. Household income, go-broke age and
 * leftover money may be null.
 */
package com.tortarix.path.ui.timeoff

import com.tortarix.model.AffordabilityType
import com.tortarix.model.MoneyGoalImpact
import com.tortarix.model.path.PathEvent
import com.tortarix.path.ui.PathEventAffordabilityHandler
import java.math.BigDecimal

data class TimeOffAffordabilityExplanationViewModel(
  val filteredPathEvents: List<PathEvent>,
  val eventAffordabilityHandler: PathEventAffordabilityHandler,
  val householdIncome: BigDecimal?,
  val retirementAge: Int,
  val retirementSpending: BigDecimal,
  val savings: BigDecimal,
  val affordabilityType: AffordabilityType,
  val lifeExpectancy: Int,
  val goBrokeAge: Int?,
  val leftoverMoney: BigDecimal?,
  val netWorthImpact: MoneyGoalImpact,
  val savingsImpact: MoneyGoalImpact,
  val willGoBrokeAtOrBeforeRetirement: Boolean
)
