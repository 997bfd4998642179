/*
 * Wraps the plan's retirement goal as a path event. The event happens at the primary client's
 * expected retirement age, and each visit hands visitors a retirement facade made from the plan.
 */
package com.tortarix.model.path

import com.tortarix.model.GoalState
import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementPlan
import java.math.BigDecimal

class RetirementGoal(
    val retirementPlan: RetirementPlan,
    planningRetirementGoal: PlanningGoal.PlanningRetirementGoal
) : Goal {
  override val pathEventType: PathEventType = PathEventType.RETIREMENT
  override val pathEventId: String = planningRetirementGoal.externalGoalId!!
  override val name: String = planningRetirementGoal.displayName!!
  /**
   * This throws if the primary client has no expected retirement age.
   */
  override val ageAtEvent: Int = retirementPlan.retirementSettings.primary.expectedRetirementAge!!
  /**
   * The lookup uses the age as a string key, so retiring at 67 reads entry "67". It must stay
   * below ageAtEvent, because properties initialize in order.
   */
  override val onTrackRatio: BigDecimal? = retirementPlan.retirementProjection!!.projectionData[ageAtEvent.toString()]?.onTrackRatio
  override val goalState: GoalState = planningRetirementGoal.state!!

  /**
   * A new facade is created on every visit.
   */
  override fun <T : Any?> visit(visitor: Goal.Visitor<out T>): T {
    return visitor.visitRetirementGoal(retirementPlan.toRetirementFacade())
  }

  override fun <T : Any?> visit(visitor: PathEvent.Visitor<out T>): T {
    return visitor.visitRetirementGoal(retirementPlan.toRetirementFacade())
  }
}
