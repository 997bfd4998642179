/*
 * Exposes one travel goal, found by goalId, by reading the goal's settings and its entry in the
 * plan's travel projections each time a property is accessed. Nothing is cached, and most getters
 * use !!, so they throw NullPointerException when the goal, the projection or a required field is
 * absent. hasTravelGoal tells whether the goal-backed properties can be read.
 */
package com.tortarix.model.path.timeoff

import com.tortarix.model.AffordabilityType
import com.tortarix.model.MoneyGoalImpact
import com.tortarix.model.PathAccountCategoryMoneyGoalImpact
import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementPlan
import com.tortarix.model.TimeOffProjectionData
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.model.path.yearlyPreviewOrProjected
import com.tortarix.model.path.toJodaTimeYearMonth

import java.math.BigDecimal

import org.joda.time.YearMonth

data class TravelFacade(
  override val retirementPlan: RetirementPlan,
  override val goalId: String
) : TimeOffFacade {

  /**
   * The generated data-class copy keeps goalId and narrows the return type to TravelFacade.
   */
  override fun copy(plan: RetirementPlan): TravelFacade = copy(retirementPlan = plan)

  /**
   * travelGoal below throws whenever this is false.
   */
  val hasTravelGoal: Boolean
    get() = retirementSettings.goals.travelGoals.any { it.externalGoalId == goalId }

  /**
   * When several goals share the id, only the first match is used.
   */
  val travelGoal: PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal
    get() =
      retirementSettings.goals.travelGoals.find { it.externalGoalId == goalId }!!

  /**
   * Throws when the plan has no projection or has none for goalId.
   */
  val projectionData: TimeOffProjectionData.TravelProjectionData
    get() =
      retirementPlan.retirementProjection!!.travelProjections[goalId]!!

  override val startYearMonth: YearMonth
    get() = travelGoal.startYearMonth!!.toJodaTimeYearMonth()
  /**
   * For start month M and a 3-month duration this yields M+3, not M+2.
   */
  override val endYearMonth: YearMonth
    get() = startYearMonth.plusMonths(durationInMonths)
  override val durationInMonths: Int
    get() = travelGoal.durationInMonths!!
  override val onTrackRatio: BigDecimal
    get() = projectionData.onTrackRatio

  override val expectedClientIncome: RetirementMoneys
    get() = travelGoal.expectedPrimaryIncomeDuringTimeOff!!
  override val expectedSpouseIncome: RetirementMoneys?
    get() = travelGoal.expectedSecondaryIncomeDuringTimeOff
  /**
   * Adds the yearly figures, for example 40,000 for the client plus 20,000 for the spouse gives
   * 60,000. A missing spouse income counts as zero.
   */
  override val expectedHouseholdIncome: BigDecimal
    get() =
      expectedClientIncome.yearlyPreviewOrProjected
        .add(expectedSpouseIncome?.yearlyPreviewOrProjected ?: BigDecimal.ZERO)

  override val affordability: AffordabilityType
    get() = projectionData.projectedAffordability

  /**
   * Monthly value of the plan-wide lifestyle spending, not of this goal.
   */
  val assumedLifestyleSpending: BigDecimal
    get() =
      retirementSettings.assumedLifestyleSpending!!.monthlyPreviewOrProjected

  val monthlySpending: RetirementMoneys
    get() = travelGoal.expectedTravelMonthlySpending!!
  override val totalCost: BigDecimal
    get() = projectionData.projectedTotalCost
  override val netWorthImpact: MoneyGoalImpact
    get() = projectionData.netWorthAtRetirementGoalImpact
  override val savingsImpact: MoneyGoalImpact
    get() = projectionData.savingsInGoalPeriodsGoalImpact
  override val orderedWithdrawalsInGoalPeriodsGoalImpact:
    List<PathAccountCategoryMoneyGoalImpact>
    get() = projectionData.orderedWithdrawalsInGoalPeriodsGoalImpact

  override val hasWithdrawalInformation: Boolean
    get() = projectionData.hasOrderedWithdrawals

  val travelFacadeProjectionData: TravelFacadeProjectionData?
    get() {
      val travelProjectionData = projectionData
      // Returns null when no range is projected. When a range exists, goBrokeAgeImpact must also
      // be set, or this throws.
      val monthAffordabilityRange = travelProjectionData.projectedAffordabilityRange ?: return null
      return TravelFacadeProjectionData(
        monthAffordabilityRange = monthAffordabilityRange,
        affordability = affordability,
        goBrokeAgeImpact = travelProjectionData.goBrokeAgeImpact!!)
    }
  /**
   * Builds the whole projection bundle just to test it for null, so this still throws when the
   * projection itself is missing.
   */
  override val hasGoalSpecificData: Boolean
    get() = travelFacadeProjectionData != null

  val expectedRentDuringTimeOff: RetirementMoneys
    get() = travelGoal.expectedRentDuringTimeOff!!

  /**
   * The list can hold nulls and is passed through unchanged.
   */
  val overlappingGoals: List<String?>
    get() = travelGoal.overlappingTimeOffGoals
  val overlapWithRetirement: Boolean
    get() = travelGoal.overlapWithRetirement!!
  /**
   * Throws if the preferences or this goal's entry are missing. Only an unset flag inside the
   * entry falls back to false.
   */
  val hasSeenSteadyStateForTheFirstTime: Boolean
    get() =
      retirementSettings.userPreferences!!.goalUserPreferences[goalId]!!
        .hasSeenSteadyStateForTheFirstTime
        ?: false
}
