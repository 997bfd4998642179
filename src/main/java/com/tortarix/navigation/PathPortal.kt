/*
 * Factory for goal and plan screens, each returned as a NavigableCompat. Several goals come in
 * overloaded pairs: one overload takes a retirement plan plus a goal id, the other takes an object
 * that is already built. The net worth review screens take no arguments.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.path.home.HomeFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext

interface PathPortal {
  /**
   * onCompleted takes no value, so the step reports only that it finished and returns no result.
   */
  fun createWindfallStep(
    retirementPlan: RetirementPlan,
    windfall: Windfall,
    onCompleted: () -> Unit
  ): NavigableCompat

  /**
   * retirementPlan is nullable here, unlike the other methods that take a plan, so callers may
   * pass no plan.
   */
  fun createCreatePathEventScreen(retirementPlan: RetirementPlan?): NavigableCompat

  fun getRetirementGoalStartingScreen(retirementPlan: RetirementPlan): NavigableCompat

  fun getRetirementGoalNetWorthReviewScreen(): NavigableCompat

  fun getCollegeGoalNetWorthReviewScreen(): NavigableCompat

  /**
   * Overload pair: choose the plan-and-id form or the CollegeContext form depending on what the
   * caller already holds.
   */
  fun createCollegeGoalScreen(retirementPlan: RetirementPlan, goalId: String): NavigableCompat

  fun createCollegeGoalScreen(collegeContext: CollegeContext): NavigableCompat

  fun getHomeGoalNetWorthReviewScreen(): NavigableCompat

  fun createHomeGoalScreen(retirementPlan: RetirementPlan, goalId: String): NavigableCompat

  fun createHomeGoalScreen(homeFacade: HomeFacade): NavigableCompat

  fun getTravelGoalNetWorthReviewScreen(): NavigableCompat

  fun createTravelGoalJourney(retirementPlan: RetirementPlan, goalId: String): NavigableCompat

  fun createTravelGoalJourney(travelFacade: TravelFacade): NavigableCompat

  fun createSavingsPlanScreen(retirementPlan: RetirementPlan): NavigableCompat

  fun getPathEventLoadingScreen(goalId: String): NavigableCompat

  /**
   * Unlike most methods here, this one takes a futureExpenseId rather than a goalId.
   */
  fun createExistingFutureExpenseNavigable(retirementPlan: RetirementPlan, futureExpenseId: String): NavigableCompat
}
