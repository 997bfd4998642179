/*
 * Carries the immutable values for one time-off affordability section; as a data class it compares
 * by value and can be copied with only some fields changed.
 */
package com.tortarix.path.ui.timeoff

import com.tortarix.Mockable
import com.tortarix.model.AffordabilityType
import com.tortarix.model.MoneyGoalImpact
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.path.timeoff.TimeOffFacadeProjectionData
import java.math.BigDecimal

@Mockable
data class TimeOffAffordabilitySectionViewModel(
  val timeOffFacadeProjectionData: TimeOffFacadeProjectionData?,
  val affordability: AffordabilityType,
  val hasWithdrawalInformation: Boolean,
  val durationInMonths: Int,
  val ageAtRetirement: Int,
  val totalCost: BigDecimal,
  val monthlySpending: RetirementMoneys,
  val netWorthImpact: MoneyGoalImpact,
  val timeOffGoalType: TimeOffAffordabilityType
)
