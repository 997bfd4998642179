/*
 * Closed set of results for loading one path event: the NotFound singleton, or one case per event
 * kind carrying its loaded context or facade. Because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.tortarix.path.ui

import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext

sealed class PathEventLoadedResult {

  object NotFound : PathEventLoadedResult()

  class TravelGoalLoaded(val travelFacade: TravelFacade) : PathEventLoadedResult()

  class CollegeGoalLoaded(val collegeContext: CollegeContext) : PathEventLoadedResult()

  class HomePlanningGoalLoaded(val homePlanningContext: HomePlanningContext) : PathEventLoadedResult()

  class RetirementGoalLoaded(val retirementFacade: RetirementFacade) : PathEventLoadedResult()

  class FutureExpenseLoaded(val futureExpenseFacade: FutureExpenseFacade) : PathEventLoadedResult()

  /**
   * The only case with two values, where a windfall is paired with a RetirementPlan.
   */
  class WindfallLoaded(val retirementPlan: RetirementPlan, val windfall: Windfall) : PathEventLoadedResult()
}
