/*
 * Bundles, as one value with read-only properties, what the travel goal view shows: timing, money
 * figures, affordability, retirement effect, advice cards, overlapping goals and display flags.
 */
package com.tortarix.path.ui.timeoff.travel

import com.tortarix.model.AffordabilityType
import com.tortarix.model.MoneyGoalImpact
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.path.timeoff.TravelFacadeProjectionData
import com.tortarix.ui.path.advice.PathAdviceCard
import java.math.BigDecimal
import org.joda.time.YearMonth

/**
 * Only the projection data may be null, and the overlapping goal list may hold null entries; as a
 * data class, equality and copy() cover every property.
 */
data class TravelGoalViewModel(
  val travelFacadeProjectionData: TravelFacadeProjectionData?,
  val affordability: AffordabilityType,
  val startYearMonth: YearMonth,
  val durationInMonths: Int,
  val houseHoldIncome: BigDecimal,
  val monthlySpending: RetirementMoneys,
  val assumedLifestyleSpending: BigDecimal,
  val totalCost: BigDecimal,
  val ageAtRetirement: Int,
  val netWorthImpact: MoneyGoalImpact,
  val pathAdvices: List<PathAdviceCard>,
  val overlappingGoals: List<String?>,
  val overlapWithRetirement: Boolean,
  val hasWithdrawalInformation: Boolean,
  val shouldShowGoToDashboard: Boolean
)
