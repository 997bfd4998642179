/*
 * Implements PathPortal by turning each request into a PathEntryTarget and handing it to
 * PathJourneyFactory with back and dashboard-root callbacks. Plan-plus-id overloads first convert
 * to a facade or context and then delegate to the matching overload. Windfall and savings plan
 * build their navigables directly and bypass the factory.
 */
package com.tortarix.path

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.path.toFutureExpenseFacade
import com.tortarix.model.path.toHomeFacade
import com.tortarix.model.path.toTravelFacade
import com.tortarix.model.path.home.HomeFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.navigation.PathPortal
import com.tortarix.path.ui.PathEntryTarget
import com.tortarix.path.ui.PathJourneyFactory
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney
import com.tortarix.path.ui.windfall.WindfallStep
import com.tortarix.ui.path.collegerefresh.CollegeContext

import javax.inject.Inject

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class PathPortalImpl @Inject constructor(
  val navigator: Navigator,
  val navigatorWrapper: NavigatorWrapper,
  val pathJourneyFactory: PathJourneyFactory,
) : PathPortal {
  /**
   * Converts to a TravelFacade and delegates, so both travel overloads reach the factory through
   * PathEntryTarget.Travel.
   */
  override fun createTravelGoalJourney(retirementPlan: RetirementPlan, goalId: String): NavigableCompat =
    createTravelGoalJourney(retirementPlan.toTravelFacade(goalId))

  override fun createTravelGoalJourney(travelFacade: TravelFacade): NavigableCompat =
    createPathJourney(PathEntryTarget.Travel(travelFacade))

  override fun createHomeGoalScreen(retirementPlan: RetirementPlan, goalId: String): NavigableCompat =
    createHomeGoalScreen(retirementPlan.toHomeFacade(goalId))

  override fun createHomeGoalScreen(homeFacade: HomeFacade): NavigableCompat =
    createPathJourney(PathEntryTarget.Home(homeFacade))

  /**
   * Unlike travel and home, college wraps the plan and id in a CollegeContext rather than a facade
   * conversion.
   */
  override fun createCollegeGoalScreen(retirementPlan: RetirementPlan, goalId: String): NavigableCompat =
    createCollegeGoalScreen(CollegeContext(retirementPlan, goalId))

  override fun createCollegeGoalScreen(collegeContext: CollegeContext): NavigableCompat =
    createPathJourney(PathEntryTarget.College(collegeContext))

  /**
   * Bypasses the factory: the caller's onCompleted is the only completion hook, and no back or
   * dashboard callbacks are attached.
   */
  override fun createWindfallStep(
    retirementPlan: RetirementPlan,
    windfall: Windfall,
    onCompleted: () -> Unit,
  ): NavigableCompat = WindfallStep.createForEdit(retirementPlan, windfall, onCompleted)

  override fun createExistingFutureExpenseNavigable(retirementPlan: RetirementPlan, futureExpenseId: String): NavigableCompat =
    createPathJourney(PathEntryTarget.FutureExpense(retirementPlan.toFutureExpenseFacade(futureExpenseId)))

  override fun getRetirementGoalStartingScreen(retirementPlan: RetirementPlan): NavigableCompat =
    createPathJourney(PathEntryTarget.Retirement(retirementPlan))

  override fun createSavingsPlanScreen(retirementPlan: RetirementPlan): NavigableCompat = SavingsPlanJourney(retirementPlan)

  /**
   * The plan is nullable here and passes through unchanged into the target.
   */
  override fun createCreatePathEventScreen(retirementPlan: RetirementPlan?): NavigableCompat =
    createPathJourney(PathEntryTarget.CreatePathEvent(retirementPlan))

  override fun getPathEventLoadingScreen(goalId: String): NavigableCompat =
    createPathJourney(PathEntryTarget.PathEvent(goalId))

  override fun getTravelGoalNetWorthReviewScreen() = createPathJourney(PathEntryTarget.CreateTravelGoal)

  override fun getCollegeGoalNetWorthReviewScreen() = createPathJourney(PathEntryTarget.CreateCollegeGoal)

  override fun getHomeGoalNetWorthReviewScreen() = createPathJourney(PathEntryTarget.CreateHomeGoal)

  override fun getRetirementGoalNetWorthReviewScreen() = createPathJourney(PathEntryTarget.CreateRetirementGoal)

  /**
   * The first lambda pops via navigator.goBack(), and the second forwards its argument to
   * goToDashboardRoot; the factory decides when each runs.
   */
  private fun createPathJourney(pathEntryTarget: PathEntryTarget): NavigableCompat = pathJourneyFactory.createPathJourney(
    pathEntryTarget,
    { navigator.goBack() },
    { navigatorWrapper.goToDashboardRoot(it) },
  )
}
