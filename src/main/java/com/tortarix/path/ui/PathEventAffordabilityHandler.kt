/*
 * Callbacks that a path event card uses to open the planning screen for its college, home or
 * travel goal, passing that goal's context.
 */
package com.tortarix.path.ui

import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext

interface PathEventAffordabilityHandler {

  fun goToCollegePlanning(collegeContext: CollegeContext)

  fun goToHomePlanning(homePlanningContext: HomePlanningContext)

  fun goToTravelPlanning(travelFacade: TravelFacade)
}
