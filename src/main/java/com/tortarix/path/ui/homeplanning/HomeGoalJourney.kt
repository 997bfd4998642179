/*
 * Runs the home-goal flow on a single navigator. On creation it opens HomeGoalStep and hands it
 * method references to this journey, so the step can push the assumptions screen, the methodology
 * disclosure, affordability ratings or a savings-plan journey. exit goes directly to the step,
 * while goBackToDashboard reaches only the assumptions screen.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context

import com.tortarix.common.R
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AffordabilityType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.home.HomeFacade
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.assumptions.createAssumptionsHomeScreen
import com.tortarix.path.ui.pathexplanation.AffordabilityRatingsScreen
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.path.homeplanning.HomePlanningContext

internal class HomeGoalJourney(
  private val homeFacade: HomeFacade,
  private val pathAdviceNavigator: PathAdviceNavigator,
  private val exit: () -> Unit,
  private val goBackToDashboard: () -> Unit) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    navigator.goTo(
        HomeGoalStep(
            homeFacade = homeFacade, pathAdviceNavigator = pathAdviceNavigator,
            goToAssumptions = this::goToAssumptions, goToMethodology = this::goToMethodology,
            goToAffordabilityRatings = this::goToAffordabilityRatings,
            goToSavingsPlan = this::goToSavingsPlan, exit = exit))
  }

  /**
   * Passes the step's HomePlanningContext on unchanged and gives the assumptions screen the
   * dashboard-return callback.
   */
  private fun goToAssumptions(homePlanningContext: HomePlanningContext) {
    navigator.goTo(createAssumptionsHomeScreen(
        homePlanningContext = homePlanningContext, pathAdviceNavigator = pathAdviceNavigator,
        goBackToDashboard = goBackToDashboard))
  }

  private fun goToMethodology() {
    // Shows the web disclosure for the home-planning methodology, titled with the common
    // methodology string.
    navigator.goTo(
        WebDisclosureStep(
            "https://www.company.example/path/disclosures#home-planning",
            true,
            R.string.common_methodology))
  }

  /**
   * The rating type chosen in the step picks what the ratings screen shows.
   */
  private fun goToAffordabilityRatings(affordabilityType: AffordabilityType) {
    navigator.goTo(AffordabilityRatingsScreen(affordabilityType))
  }

  private fun goToSavingsPlan(plan: RetirementPlan) {
    navigator.goTo(SavingsPlanJourney(plan))
  }
}
