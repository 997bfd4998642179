/*
 * Defines the common shape of every event on the path chart. It also declares a visitor with one
 * method per event kind, so each event hands its own context or facade to the method for its kind.
 */
package com.tortarix.model.path

import com.tortarix.model.Windfall
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.chart.PathChartAnnotationLocator
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext

interface PathEvent {
  fun <T> visit(visitor: Visitor<out T>): T
  val pathEventType: PathEventType
  val pathEventId: String
  val name: String
  val ageAtEvent: Int
  /**
   * The getter returns a new locator on every access. Home goals use it to work out their age at
   * purchase.
   */
  val locator: PathChartAnnotationLocator get() = PathChartAnnotationLocator()

  /**
   * Callers implement this interface to get a typed result per event kind without checking types
   * themselves.
   */
  interface Visitor<T> {
    fun visitRetirementGoal(retirementFacade: RetirementFacade): T
    fun visitCollegeGoal(collegeContext: CollegeContext): T
    fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): T
    fun visitTravelGoal(travelFacade: TravelFacade): T
    fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade): T
    fun visitWindfall(windfall: Windfall): T
  }
}
