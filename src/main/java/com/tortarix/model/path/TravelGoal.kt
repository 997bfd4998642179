/*
 * Wraps a travel planning goal from a retirement plan as a Goal, fixing its id, name, state,
 * travel start age and on-track ratio at construction.
 */
package com.tortarix.model.path

import com.tortarix.model.GoalState
import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementPlan
import org.joda.time.LocalDate

class TravelGoal(val retirementPlan: RetirementPlan, travelGoal: PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal) : Goal {

  override val pathEventType: PathEventType = PathEventType.TRAVEL
  override val pathEventId = travelGoal.externalGoalId!!
  override val name: String = travelGoal.displayName!!
  /**
   * Without a birth date, uses today minus clientAge years, so clientAge 40 gives the date 40
   * years before today.
   */
  override val ageAtEvent: Int = locator.getClientAgeWhenTravelStarts(
      retirementPlan.toClientFacade().birthDate ?: LocalDate().minusYears(retirementPlan.toClientFacade().clientAge),
      travelGoal
  )
  /**
   * Must come after ageAtEvent, which it uses as a string key. It is null when that age has no
   * entry and throws when the plan has no projection.
   */
  override val onTrackRatio = retirementPlan.retirementProjection!!.projectionData[ageAtEvent.toString()]?.onTrackRatio
  override val goalState: GoalState = travelGoal.state!!

  override fun <T> visit(visitor: Goal.Visitor<out T>): T {
    return visitor.visitTravelGoal(retirementPlan.toTravelFacade(pathEventId))
  }

  override fun <T> visit(visitor: PathEvent.Visitor<out T>): T {
    return visitor.visitTravelGoal(retirementPlan.toTravelFacade(pathEventId))
  }

}
