/*
 * Routes navigation for the path feature. On creation it turns the injected entry target into a
 * first screen. Afterwards it serves as the advice navigator that child journeys call back into to
 * open more screens, start account linking, or return to the dashboard. The entry dispatch and
 * these callbacks share the same private screen builders, so a goal screen is wired the same way
 * however it is reached. A newly created goal resets history so that goal becomes the root, while
 * a loaded path event replaces its loading screen or, when nothing is found, falls back to the
 * dashboard.
 */
package com.tortarix.path.ui

import android.content.Context
import com.tortarix.magellan.Direction
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.home.HomeFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.model.path.toRetirementFacade
import com.tortarix.navigation.LinkingPortal
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.path.ui.assumptions.AssumptionsTravelJourney
import com.tortarix.path.ui.assumptions.createAssumptionsRetirementScreen
import com.tortarix.path.ui.collegerefresh.CollegeGoalJourney
import com.tortarix.path.ui.collegerefresh.CreateCollegeGoalJourney
import com.tortarix.path.ui.expense.FutureExpenseJourney
import com.tortarix.path.ui.homeequity.HomeEquityExtractionScreen
import com.tortarix.path.ui.homeplanning.CreateHomeGoalJourney
import com.tortarix.path.ui.homeplanning.HomeGoalJourney
import com.tortarix.path.ui.homeplanning.HomeSearchStep
import com.tortarix.path.ui.pathevent.CreatePathEventSelection
import com.tortarix.path.ui.pathevent.CreatePathEventStep
import com.tortarix.path.ui.retirementrefresh.RetirementGoalJourney
import com.tortarix.path.ui.retirementrefresh.RetirementLifestyleExplanationScreen
import com.tortarix.path.ui.retirementrefresh.RetirementProjectedSpendingExplanationScreen
import com.tortarix.path.ui.retirementrefresh.RetirementScreen
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney
import com.tortarix.path.ui.timeoff.GoalCreatedResult
import com.tortarix.path.ui.timeoff.travel.CreateTravelGoalJourney
import com.tortarix.path.ui.timeoff.travel.TravelGoalJourney
import com.tortarix.path.ui.windfall.WindfallStep
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Deque

/**
 * The linking portal comes from the dependency graph, while the entry target and the two exit
 * callbacks are supplied by whoever creates the journey.
 */
class PathJourney @AssistedInject constructor(
    private val linkingPortal: LinkingPortal,
    @Assisted private val pathEntryTarget: PathEntryTarget,
    @Assisted private val exitJourney: () -> Unit,
    @Assisted private val goToDashboard: (Direction) -> Unit
) : SimpleLegacyJourney(), PathAdviceNavigator {
  /**
   * The first screen is chosen entirely from the entry target given at construction.
   */
  override fun onCreate(context: Context) {
    goToTarget(pathEntryTarget)
  }

  /**
   * Pushes forward with the navigator's default transition, unlike the crossfade replacements used
   * after loading or goal creation.
   */
  private fun goToTarget(pathEntryTarget: PathEntryTarget) = navigator.goTo(getNavigableForTarget(pathEntryTarget))

  /**
   * The when is used as a value with no else branch, so the compiler requires every
   * PathEntryTarget case to be handled here.
   */
  private fun getNavigableForTarget(pathEntryTarget: PathEntryTarget) = pathEntryTarget.let {
    when (it) {
      is PathEntryTarget.Retirement -> createRetirementGoalScreen(it.retirementPlan)
      is PathEntryTarget.Home -> createHomeGoalScreen(it.homeFacade)
      is PathEntryTarget.Travel -> createTravelGoalScreen(it.travelFacade)
      is PathEntryTarget.College -> createCollegeGoalScreen(it.collegeContext)
      is PathEntryTarget.FutureExpense -> createFutureExpenseScreen(it.futureExpenseFacade)
      is PathEntryTarget.PathEvent -> createPathEventLoadingScreen(it.eventId)
      is PathEntryTarget.CreatePathEvent -> createCreatePathEventScreen(it.retirementPlan)
      is PathEntryTarget.CreateCollegeGoal -> createCreateCollegeGoalScreen()
      is PathEntryTarget.CreateHomeGoal -> createCreateHomeGoalScreen()
      is PathEntryTarget.CreateRetirementGoal -> createCreateRetirementGoalScreen()
      is PathEntryTarget.CreateTravelGoal -> createCreateTravelGoalScreen()
    }
  }

  /**
   * The college journey's way back to the dashboard is fixed to a backward direction.
   */
  private fun createCollegeGoalScreen(collegeContext: CollegeContext) =
      CollegeGoalJourney(collegeContext, pathAdviceNavigator = this, goBackToDashboard = { goToDashboard(Direction.BACKWARD) })

  /**
   * The raw dashboard callback is passed, so this journey picks the direction itself;
   * goToRetirementGoal lets it open the retirement screen for a plan.
   */
  private fun createFutureExpenseScreen(futureExpenseFacade: FutureExpenseFacade) =
      FutureExpenseJourney(futureExpenseFacade, this::goToRetirementGoal, goToDashboard)

  /**
   * exitJourney ends this whole journey, while the trailing lambda returns to the dashboard going
   * backward.
   */
  private fun createHomeGoalScreen(homeFacade: HomeFacade) =
      HomeGoalJourney(homeFacade, this, exitJourney) { goToDashboard(Direction.BACKWARD) }

  /**
   * Same two exits as the home screen, but here the dashboard lambda comes before exitJourney in
   * the argument order.
   */
  private fun createTravelGoalScreen(travelFacade: TravelFacade) =
      TravelGoalJourney(travelFacade, this, { goToDashboard(Direction.BACKWARD) }, exitJourney)

  /**
   * The loading screen reports to onPathEventLoaded, which replaces it, so it never stays in the
   * back stack.
   */
  private fun createPathEventLoadingScreen(goalId: String): NavigableCompat =
      PathEventLoadingScreen(goalId, this::onPathEventLoaded)

  /**
   * retirementPlan is null when the entry target carries no plan; a plan arrives when the screen
   * is opened from goToCreatePathEvent.
   */
  private fun createCreatePathEventScreen(retirementPlan: RetirementPlan?) =
      CreatePathEventStep(retirementPlan, this::onCreatePathEventSelected)

  /**
   * A null facade starts the retirement journey with no existing plan.
   */
  private fun createCreateRetirementGoalScreen(): NavigableCompat =
      createRetirementGoalJourney(startingRetirementFacade = null, pathAdviceNavigator = this)

  /**
   * Creation journeys report through onGoalCreated, which resets history onto the new goal's
   * screen.
   */
  private fun createCreateHomeGoalScreen(): NavigableCompat = CreateHomeGoalJourney(this::onGoalCreated)

  /**
   * The college journey yields a bare context, so it is wrapped in GoalCreatedResult.College
   * before reaching onGoalCreated.
   */
  private fun createCreateCollegeGoalScreen(): NavigableCompat =
      CreateCollegeGoalJourney { onGoalCreated(GoalCreatedResult.College(it)) }

  private fun createCreateTravelGoalScreen(): NavigableCompat = CreateTravelGoalJourney(this::onGoalCreated)

  override fun goToCreateWindfall(retirementPlan: RetirementPlan) {
    // Finishing the windfall creation closes the entire path journey, not just this step.
    navigator.goTo(WindfallStep.createForCreate(retirementPlan) { exitJourney() })
  }

  override fun goToHomeEquityExtractions(
    retirementPlan: RetirementPlan,
    home: HomeEquityExtraction
  ) {
    navigator.goTo(HomeEquityExtractionScreen(retirementPlan, home))
  }

  override fun goToHomeSearch(homePlanningContext: HomePlanningContext) {
    // Completing the search turns the planning context into a home facade and restarts history
    // from the home goal screen.
    navigator.goTo(HomeSearchStep(homePlanningContext) { onGoalCreated(GoalCreatedResult.Home(homePlanningContext.toHomeFacade())) })
  }

  override fun goToLinkRealEstate() {
    // Real-estate linking runs through the linking portal and does not touch this journey's
    // navigator.
    linkingPortal.startForRealEstate()
  }

  override fun goToLinkMoreAccounts() {
    // The same linking flow is started with different entry sources depending on which callback
    // triggered it.
    linkingPortal.start(linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.DASHBOARD)
  }

  override fun goToLinkPartnerAccounts() {
    linkingPortal.start(linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.PATH_RETIREMENT_PLANNING)
  }

  override fun goToRetirementGoal(retirementPlan: RetirementPlan) {
    navigator.goTo(createRetirementGoalScreen(retirementPlan))
  }

  override fun goToMethodology() {
    // Opens a fixed disclosure page, titled with the shared methodology string.
    navigator.goTo(WebDisclosureStep("https://disclosures.example/path/disclosures#planned-retirement-spending", true, com.tortarix.common.R.string.common_methodology))
  }

  override fun goToSavingsPlan(retirementPlan: RetirementPlan) {
    navigator.goTo(SavingsPlanJourney(retirementPlan))
  }

  override fun goToTravelAssumptions(travelFacade: TravelFacade, section: AssumptionsSectionType) {
    // Leaving the travel assumptions returns to the dashboard going backward.
    navigator.goTo(AssumptionsTravelJourney(travelFacade, section) { goToDashboard(Direction.BACKWARD) })
  }

  override fun goToCreatePathEvent(retirementPlan: RetirementPlan) {
    navigator.goTo(createCreatePathEventScreen(retirementPlan))
  }

  /**
   * Home, travel and college build the same creation journeys as the entry targets, while windfall
   * and future expense need the supplied plan.
   */
  override fun onCreatePathEventSelected(retirementPlan: RetirementPlan, selection: CreatePathEventSelection) {
    when (selection) {
      CreatePathEventSelection.WINDFALL -> goToCreateWindfall(retirementPlan)
      CreatePathEventSelection.HOME_PLANNING -> navigator.goTo(CreateHomeGoalJourney(this::onGoalCreated))
      CreatePathEventSelection.TRAVEL_PLANNING -> navigator.goTo(CreateTravelGoalJourney(this::onGoalCreated))
      CreatePathEventSelection.COLLEGE_PLANNING -> navigator.goTo(CreateCollegeGoalJourney { onGoalCreated(GoalCreatedResult.College(it)) })
      CreatePathEventSelection.FUTURE_EXPENSE -> goToFutureExpense(retirementPlan)
      else -> {
        // Other selections have no route here
      }
    }
  }

  /**
   * Builds the future expense journey from the plan's retirement settings instead of from a future
   * expense facade.
   */
  private fun goToFutureExpense(retirementPlan: RetirementPlan) {
    navigator.goTo(
        FutureExpenseJourney(retirementPlan.retirementSettings, this::goToRetirementGoal, goToDashboard)
    )
  }

  /**
   * Each result type maps to its goal screen, and restartFrom drops the finished creation flow so
   * back navigation cannot return to it.
   */
  override fun onGoalCreated(result: GoalCreatedResult) {
    val screen = when (result) {
      is GoalCreatedResult.Travel -> createTravelGoalScreen(result.travelFacade)
      is GoalCreatedResult.Home -> createHomeGoalScreen(result.homeFacade)
      is GoalCreatedResult.College -> createCollegeGoalScreen(result.collegeContext)
    }
    // Resets history to this single screen, shown with a crossfade.
    restartFrom(screen)
  }

  /**
   * Receives the outcome of the loading screen opened for a path event id.
   */
  override fun onPathEventLoaded(result: PathEventLoadedResult) {
    val destination = when (result) {
      is PathEventLoadedResult.HomePlanningGoalLoaded -> createHomeGoalScreen(result.homePlanningContext.toHomeFacade())
      is PathEventLoadedResult.WindfallLoaded -> WindfallStep.createForEdit(result.retirementPlan, result.windfall) { navigator.goBack() }
      is PathEventLoadedResult.RetirementGoalLoaded -> createRetirementGoalScreen(result.retirementFacade.retirementPlan)
      is PathEventLoadedResult.CollegeGoalLoaded -> createCollegeGoalScreen(result.collegeContext)
      is PathEventLoadedResult.FutureExpenseLoaded -> FutureExpenseJourney(
          result.futureExpenseFacade, this::goToRetirementGoal, goToDashboard
      )
      is PathEventLoadedResult.TravelGoalLoaded -> createTravelGoalScreen(result.travelFacade)
      is PathEventLoadedResult.NotFound -> null
    }

    // destination is null only for NotFound. In that case the dashboard is opened going backward;
    // otherwise the loading screen is replaced with a crossfade. A windfall edit that finishes
    // with goBack therefore returns to whatever was shown before the loading screen.
    destination?.let { navigator.replace(it, CrossfadeTransition()) } ?: goToDashboard(Direction.BACKWARD)
  }

  /**
   * Converts the plan to a facade, asks the journey whether to skip it, and if so returns the
   * plain retirement screen with a fresh facade from the same plan.
   */
  private fun createRetirementGoalScreen(retirementPlan: RetirementPlan): NavigableCompat {
    val retirementFacade = retirementPlan.toRetirementFacade()
    val journey = createRetirementGoalJourney(retirementFacade, pathAdviceNavigator = this)
    return if (journey.shouldSkipAndGoToRetirementScreen()) RetirementScreen(retirementPlan.toRetirementFacade(), this) else journey
  }

  /**
   * The journey's callbacks all act on this journey's navigator. replaceWithRetriementScreen swaps
   * the current screen instead of pushing, and its it!! throws if the journey passes a null
   * facade.
   */
  private fun createRetirementGoalJourney(startingRetirementFacade: RetirementFacade?, pathAdviceNavigator: PathAdviceNavigator) =
      RetirementGoalJourney(
          startingRetirementFacade = startingRetirementFacade,
          replaceWithRetriementScreen = { navigator.replace(RetirementScreen(it!!, pathAdviceNavigator)) },
          goToMethodologyScreen = {
            navigator.goTo(WebDisclosureStep(it, true, com.tortarix.common.R.string.common_methodology))
          },
          goToFinancesAndHouseholdScreen = {
            navigator.goTo(
                createAssumptionsRetirementScreen(
                    retirementPlan = it,
                    expandedSectionType = AssumptionsSectionType.FINANCES_AND_HOUSEHOLD
                )
            )
          },
          goToRetirementLifestyleExplanationScreen = { navigator.goTo(RetirementLifestyleExplanationScreen()) },
          goToRetirementProjectedSpendingExplanationScreen = { navigator.goTo(RetirementProjectedSpendingExplanationScreen()) }
      )

  // Clears the back stack and makes the given screen the new root
  private fun restartFrom(navigable: NavigableCompat) {
    // The lambda edits the history in place and must return the event it pushed, so that the
    // screen shown is the only entry left in history.
    navigator.navigate(Direction.FORWARD) { history: Deque<NavigationEvent> ->
      history.clear()
      val event = NavigationEvent(navigable, CrossfadeTransition())
      history.push(event)
      event
    }
  }
}
