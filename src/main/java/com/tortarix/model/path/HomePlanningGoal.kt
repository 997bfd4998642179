/*
 * Wraps one home-purchase goal from a retirement plan as a path event. Its id, name, state and age
 * are read once at construction, and the age is then used to look up the on-track ratio. Both
 * visitor overloads receive the same context, which is built from the goal id and the plan.
 */
package com.tortarix.model.path

import com.tortarix.model.GoalState
import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementPlan
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import java.math.BigDecimal
import org.joda.time.LocalDate

open class HomePlanningGoal(
    val retirementPlan: RetirementPlan,
    val planningHomeGoal: PlanningGoal.PlanningHomeGoal
) : Goal {
  override val pathEventType: PathEventType = PathEventType.HOME
  override val pathEventId: String = planningHomeGoal.externalGoalId!!
  override val name: String = planningHomeGoal.displayName!!
  // Without a known birth date, estimate one from the client's age
  override val ageAtEvent: Int = locator.getClientAgeWhenHomePurchase(retirementPlan.toClientFacade().birthDate ?: LocalDate().minusYears(retirementPlan.toClientFacade().clientAge), planningHomeGoal)
  /**
   * The projection data is keyed by age as a string, so age 35 reads entry "35". This yields null
   * when there is no entry, and it throws if the plan has no projection. It must stay below
   * ageAtEvent, because properties initialize in order.
   */
  override val onTrackRatio: BigDecimal? = retirementPlan.retirementProjection!!.projectionData[ageAtEvent.toString()]?.onTrackRatio
  override val goalState: GoalState = planningHomeGoal.state!!
  val homePlanningContext: HomePlanningContext =
      HomePlanningContext.with()
          .homeGoalId(planningHomeGoal.externalGoalId)
          .retirementPlan(retirementPlan)
          .build()

  /**
   * The Goal and PathEvent visitors both dispatch to their home-planning method with the same
   * context.
   */
  override fun <T : Any?> visit(visitor: Goal.Visitor<out T>): T {
    return visitor.visitHomePlanningGoal(homePlanningContext)
  }

  override fun <T : Any?> visit(visitor: PathEvent.Visitor<out T>): T {
    return visitor.visitHomePlanningGoal(homePlanningContext)
  }
}
