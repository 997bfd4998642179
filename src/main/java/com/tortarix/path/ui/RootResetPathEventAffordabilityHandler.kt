/*
 * Implements PathEventAffordabilityHandler by having PathPortal build a destination for each
 * planning request and handing it to the navigator. College and travel arguments go straight to
 * the portal, while the home context is first converted with toHomeFacade. All three routes go
 * through one private helper, so every destination is opened through clearHistoryUntilRootAndGoTo
 * with the same navigation type and direction.
 */
package com.tortarix.path.ui

import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.navigation.PathPortal
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext

class RootResetPathEventAffordabilityHandler(
  private val navigatorWrapper: NavigatorWrapper,
  private val pathPortal: PathPortal
) : PathEventAffordabilityHandler {

  override fun goToCollegePlanning(collegeContext: CollegeContext) {
    clearHistoryUntilRootAndGoForwardTo(pathPortal.createCollegeGoalScreen(collegeContext))
  }

  override fun goToHomePlanning(homePlanningContext: HomePlanningContext) {
    clearHistoryUntilRootAndGoForwardTo(pathPortal.createHomeGoalScreen(homePlanningContext.toHomeFacade()))
  }

  override fun goToTravelPlanning(travelFacade: TravelFacade) {
    clearHistoryUntilRootAndGoForwardTo(pathPortal.createTravelGoalJourney(travelFacade))
  }

  /**
   * Keeping GO and FORWARD here means the three routes cannot differ in how they navigate.
   */
  private fun clearHistoryUntilRootAndGoForwardTo(navigable: NavigableCompat) {
    navigatorWrapper.clearHistoryUntilRootAndGoTo(navigable, NavigationType.GO, Direction.FORWARD)
  }
}
