/*
 * Adapts a planning college goal into a Goal for the path timeline, computing its fields once at
 * construction from the retirement plan. Both visit overloads hand visitors the same
 * CollegeContext.
 */
package com.tortarix.model.path

import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementPlan
import com.tortarix.ui.path.collegerefresh.CollegeContext

import org.joda.time.LocalDate

class CollegeGoal(
  val retirementPlan: RetirementPlan,
  planningCollegeGoal: PlanningGoal.PlanningCollegeGoal
) : Goal {

  override val pathEventType = PathEventType.COLLEGE
  override val pathEventId = planningCollegeGoal.externalGoalId!!
  override val name = planningCollegeGoal.displayName!!
  /**
   * When the birth date is missing, estimates it as today minus the client's age in whole years.
   */
  override val ageAtEvent = locator.getCollegeStartYearInSeptember(retirementPlan.toClientFacade().birthDate ?: LocalDate().minusYears(retirementPlan.toClientFacade().clientAge), planningCollegeGoal)
  /**
   * Projection entries are keyed by age as a string, e.g. age 52 reads key "52"; a missing entry
   * gives a null ratio.
   */
  override val onTrackRatio = retirementPlan
    .retirementProjection!!
    .projectionData
    .get(ageAtEvent.toString())
    ?.onTrackRatio
  override val goalState = planningCollegeGoal.state!!
  val collegeContext = CollegeContext(retirementPlan, pathEventId)

  override fun <T> visit(visitor: Goal.Visitor<T>): T {
    return visitor.visitCollegeGoal(collegeContext)
  }

  override fun <T> visit(visitor: PathEvent.Visitor<out T>): T {
    return visitor.visitCollegeGoal(collegeContext)
  }
}
