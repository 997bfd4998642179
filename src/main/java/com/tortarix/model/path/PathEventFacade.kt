/*
 * Builds path events from a retirement plan's settings each time a list is read, because nothing
 * is cached. The ordered list sorts by age at event, and the lookup and filter methods all build
 * on it, so every call rebuilds every event.
 */
package com.tortarix.model.path

import com.tortarix.Mockable
import com.tortarix.collections.where
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings

@Mockable class PathEventFacade(override val retirementPlan: RetirementPlan) :
    RetirementPlanFacade {

  /**
   * The list is built in a fixed order: the single retirement goal, then the college, home and
   * travel goals. It leaves out future expenses and windfalls.
   */
  val listOfGoals: List<Goal>
    get() {
      val settings: RetirementSettings = retirementPlan.retirementSettings
      val goals = settings.goals
      val mutableGoals = mutableListOf<Goal>()
      mutableGoals += RetirementGoal(retirementPlan, goals.retirementGoal)
      mutableGoals += goals.collegeGoals.map { CollegeGoal(retirementPlan, it) }
      mutableGoals += goals.homeGoals.map { HomePlanningGoal(retirementPlan, it) }
      mutableGoals += goals.travelGoals.map { TravelGoal(retirementPlan, it) }
      return mutableGoals
    }

  /**
   * This uses the same order as listOfGoals, then appends future expenses and windfalls. A future
   * expense without an external goal id throws here.
   */
  val listOfPathEvents: List<PathEvent>
    get() {
      val settings: RetirementSettings = retirementPlan.retirementSettings
      val goals = settings.goals
      val windfalls = settings.windfalls
      val mutableGoals = mutableListOf<PathEvent>()
      val planningRetirementGoal = goals.retirementGoal
      mutableGoals += RetirementGoal(retirementPlan, planningRetirementGoal)
      mutableGoals += goals.collegeGoals.map { CollegeGoal(retirementPlan, it) }
      mutableGoals += goals.homeGoals.map { HomePlanningGoal(retirementPlan, it) }
      mutableGoals += goals.travelGoals.map { TravelGoal(retirementPlan, it) }
      mutableGoals += goals.futureExpenseGoals.map { planningFutureExpenseGoal -> FutureExpenseEvent(retirementPlan.toFutureExpenseFacade(planningFutureExpenseGoal.externalGoalId!!)) }
      mutableGoals += windfalls.map { WindfallEvent(retirementPlan, it) }
      return mutableGoals
    }

  /**
   * sortedBy is stable, so events at equal ages keep their build order. For example, a retirement
   * at 65 stays ahead of a windfall at 65.
   */
  val pathEventsOrderedByAge: List<PathEvent>
    get() = listOfPathEvents.sortedBy { it.ageAtEvent }

  /**
   * This rebuilds all events just to compare ids.
   */
  fun hasPathEvent(eventId: String): Boolean {
    return listOfPathEvents.map { it.pathEventId }.contains(eventId)
  }

  fun getListOfCertainTypeOfPathEvent(vararg onlyIncludeThesePathEvents: PathEventType): List<PathEvent> {
    return pathEventsOrderedByAge.where { onlyIncludeThesePathEvents.contains(it.pathEventType) }
  }

  /**
   * Removes the event whose id matches goalId, plus every event of a listed type. With no types
   * given, only the id match is removed.
   */
  fun getListOfFilteredPathEvents(
      goalId: String,
      vararg filterOutThesePathEvents: PathEventType
  ): List<PathEvent> {
    return pathEventsOrderedByAge
        .where { it.pathEventId != goalId }
        .where { it.pathEventType !in filterOutThesePathEvents }
  }
}
