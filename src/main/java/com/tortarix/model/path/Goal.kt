/*
 * Extends PathEvent with on-track and state data, and a second visitor that dispatches over the
 * four goal kinds.
 */
package com.tortarix.model.path

import com.tortarix.model.GoalState
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext

import java.math.BigDecimal

interface Goal : PathEvent {

  /**
   * Null when no projection value exists, as CollegeGoal yields for a missing age entry.
   */
  val onTrackRatio: BigDecimal?

  val goalState: GoalState

  fun <T> visit(visitor: Visitor<T>): T

  /**
   * Covariant in T, so a visitor returning a subtype can serve where a supertype visitor is
   * expected.
   */
  interface Visitor<out T> {
    fun visitRetirementGoal(retirementFacade: RetirementFacade): T
    fun visitCollegeGoal(collegeContext: CollegeContext): T
    fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): T
    fun visitTravelGoal(travelFacade: TravelFacade): T
  }
}
