/*
 * Builds the home goal's assumptions screen. On creation it makes five section steps, all sharing
 * the one home planning context and the "home-goal-assumptions" metrics name, and shows them
 * inside a single AssumptionsStep through the journey's navigator. The sections' callbacks lead
 * either back into this journey's navigator (disclosure page, success screen) or out to the
 * injected advice navigator and the dashboard lambda. The expanded section type is handed to that
 * step unchanged.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context

import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.path.R
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.homeplanning.HomeGoalAchievedSuccessScreen
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.path.homeplanning.HomePlanningContext

class AssumptionsHomeJourney(
  private val homePlanningContext: HomePlanningContext,
  private val pathAdviceNavigator: PathAdviceNavigator,
  private val expandedSectionType: AssumptionsSectionType?,
  private val goBackToDashboard: () -> Unit
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    // The plan is read once here for the container step, while each section reads the context's
    // plan again itself.
    val plan = homePlanningContext.retirementPlan
    val homeContext = homePlanningContext
    val steps = listOf(
      AssumptionsHomeCarouselSection(homeContext, "home-goal-assumptions") {
        // The carousel passes its own argument straight to the home search, so this journey adds
        // nothing to that navigation.
        pathAdviceNavigator.goToHomeSearch(it)
      },
      AssumptionsHomeSection(homeContext, "home-goal-assumptions"),
      createAssumptionsHousingCostsSection(
        homePlanningContext.retirementPlan,
        "home-goal-assumptions",
        true,
        this::goToHousingMethodology,
        this::goToHomeEquity,
      ),
      AssumptionsFinancesAndHouseholdSection(
        retirementPlan = homePlanningContext.retirementPlan,
        screenNameForMetrics = "home-goal-assumptions",
        goToIncomeGrowthMethodology = {
          navigator.goTo(WebDisclosureStep("https://www.advisor-site.example/path/disclosures#income-growth-projection", true))
        }
      ),
      createManageHomeSection(
        homePlanningContext.retirementPlan,
        homePlanningContext.homeGoalId,
        "home-goal-assumptions",
        { navigator.goTo(HomeGoalAchievedSuccessScreen()) },
        goBackToDashboard,
      )
    )
    // Only one screen is pushed; the five sections reach the user only as child screens of this
    // step.
    navigator.goTo(
      AssumptionsStep(
        retirementPlan = plan,
        childScreens = steps,
        titleRes = R.string.path_home_detail_screen_title,
        expandedSectionType = expandedSectionType
      )
    )
  }
}
