/*
 * Gives read access to one home goal in a retirement plan, its projection, and the advice for it,
 * all keyed by goalId. Each property is a getter that looks things up in the plan again on every
 * access, so nothing is cached. A missing goal or projection only throws when a getter that needs
 * it is called. Callers can check hasHomeGoal first.
 */
package com.tortarix.model.path.home

import com.tortarix.model.AffordabilityType
import com.tortarix.model.HomeGoalTargetType
import com.tortarix.model.HomeProjectionData
import com.tortarix.model.PathAdvice
import com.tortarix.model.PlanningGoal
import com.tortarix.model.PlanningHomeGoalTarget
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.RetirementPlanFacade
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import java.math.BigDecimal

data class HomeFacade(override val retirementPlan: RetirementPlan, val goalId: String) : RetirementPlanFacade {

  val hasHomeGoal: Boolean
    get() = retirementSettings.goals.homeGoals.any { goal -> goal.externalGoalId == goalId }

  /**
   * Because hasHomeGoal is checked first, the homeGoal lookup only runs when the goal exists. A
   * null target still throws.
   */
  val isHomeRegionSelected: Boolean
    get() = hasHomeGoal && homeGoal.homeGoalTarget!!.targetType == HomeGoalTargetType.REGION

  val homeGoal: PlanningGoal.PlanningHomeGoal
    get() = retirementSettings.goals.homeGoals.firstOrNull { goal -> goal.externalGoalId == goalId }!!

  val projectionData: HomeProjectionData
    get() = retirementPlan.retirementProjection!!.homeProjections[goalId]!!

  val homeGoalTarget: PlanningHomeGoalTarget
    get() = homeGoal.homeGoalTarget!!

  val affordability: AffordabilityType
    get() = projectionData.projectedAffordability

  val homeFacadeProjectionData: HomeFacadeProjectionData?
    get() = when {
      // A null affordability range gives null. When a range is present, the reasonableness flag
      // must be non-null or this throws.
      projectionData.projectedHomeAffordabilityRange == null -> null
      else -> HomeFacadeProjectionData(
          projectionData.projectedHomeAffordabilityRange!!,
          projectionData.isProjectedAffordabilityBoundReasonable!!
      )
    }

  val homeProjectionData: HomeProjectionData
    get() = retirementPlan.retirementProjection!!.homeProjections[goalId]!!

  /**
   * The first value in the over-time list is used as the current value. An empty list throws
   * NoSuchElementException.
   */
  val currentHomeValue: BigDecimal
    get() = homeProjectionData.projectedHomeValuesOverTime.first()

  val homePurchaseYear: Int
    get() = homeGoal.homePurchaseYear!!

  val maxYearsUntilHomePurchase: Int
    get() = homeGoal.maxYearsUntilPurchase!!

  val pathAdvices: List<PathAdvice>
    get() = retirementPlan.retirementProjection!!.adviceViews[goalId]!!

  /**
   * Keeps goalId and swaps in only the plan, using the generated data-class copy.
   */
  fun copy(plan: RetirementPlan): HomeFacade {
    return copy(retirementPlan = plan)
  }

  fun toHomePlanningContext(): HomePlanningContext {
    return HomePlanningContext.with()
        .homeGoalId(goalId)
        .retirementPlan(retirementPlan)
        .build()!!
  }
}
