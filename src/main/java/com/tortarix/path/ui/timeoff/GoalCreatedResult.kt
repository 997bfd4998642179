/*
 * Carries a newly created goal's data back to the caller, with one subclass per goal kind, each
 * wrapping the object built for that kind.
 */
package com.tortarix.path.ui.timeoff

import com.tortarix.model.path.home.HomeFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext

sealed class GoalCreatedResult {
  class Travel(val travelFacade: TravelFacade) : GoalCreatedResult()
  class Home(val homeFacade: HomeFacade) : GoalCreatedResult()
  class College(val collegeContext: CollegeContext) : GoalCreatedResult()
}
