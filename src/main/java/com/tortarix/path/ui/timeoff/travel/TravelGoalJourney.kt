/*
 * Runs the travel-goal flow. On creation it opens the travel goal screen and hands it references
 * to the private methods, and each of those pushes a further step or journey onto the inherited
 * navigator. The dashboard and exit callbacks pass through unchanged from the constructor, while
 * the later steps also route onward through the advice navigator.
 */
package com.tortarix.path.ui.timeoff.travel

import android.content.Context

import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.timeoff.TimeOffFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.path.ui.assumptions.createAssumptionsRetirementScreen
import com.tortarix.path.ui.assumptions.AssumptionsTravelJourney
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney
import com.tortarix.path.ui.timeoff.TimeOffAffordabilityExplanationStep
import com.tortarix.path.ui.timeoff.TimeOffFundingExplanationStep
import com.tortarix.path.ui.timeoff.TimeOffFundingExplanationType
import com.tortarix.path.ui.timeoff.TimeOffIncomeStep

class TravelGoalJourney(
  private val travelFacade: TravelFacade,
  private val pathAdviceNavigator: PathAdviceNavigator,
  private val goBackToDashboard: () -> Unit,
  private val exitJourney: () -> Unit
) : SimpleLegacyJourney() {
  /**
   * The first screen is pushed here, and the private methods below are reached only through the
   * references passed to it.
   */
  override fun onCreate(context: Context) {
    navigator.goTo(
      TravelGoalScreen(
        travelFacade,
        pathAdviceNavigator,
        ::goToTravelAssumptions,
        ::goToTimeOffIncome,
        ::goToSavingsPlan,
        ::goToTimeOffFundingExplanation,
        ::goToTimeOffAffordabilityExplanation,
        goBackToDashboard,
        exitJourney
      )
    )
  }

  private fun goToTravelAssumptions(
    travelFacade: TravelFacade,
    assumptionsSectionType: AssumptionsSectionType?
  ) {
    // The same dashboard callback is forwarded, so the assumptions journey can return to the
    // dashboard without going back through this journey.
    navigator.goTo(
      AssumptionsTravelJourney(
        travelFacade,
        assumptionsSectionType,
        goBackToDashboard
      )
    )
  }

  /**
   * The "travel-goal" tag is also given to the affordability step, so both entry points into the
   * income step carry the same label.
   */
  private fun goToTimeOffIncome(facade: TimeOffFacade) {
    navigator.goTo(
      TimeOffIncomeStep(
        facade,
        "travel-goal"
      )
    )
  }

  private fun goToSavingsPlan(retirementPlan: RetirementPlan) {
    navigator.goTo(SavingsPlanJourney(retirementPlan))
  }

  /**
   * The onward action leaves this journey's navigator and goes to the advice navigator's
   * retirement goal.
   */
  private fun goToTimeOffFundingExplanation(travelFacade: TravelFacade) {
    navigator.goTo(
      TimeOffFundingExplanationStep(
        travelFacade,
        TimeOffFundingExplanationType.TRAVEL,
        pathAdviceNavigator::goToRetirementGoal
      )
    )
  }

  private fun goToTimeOffAffordabilityExplanation(travelFacade: TravelFacade) {
    navigator.goTo(
      TimeOffAffordabilityExplanationStep(
        travelFacade,
        "travel-goal",
        { pathAdviceNavigator.goToCreatePathEvent(it) },
        ::goToTimeOffIncome,
        {
          // The screen opens at the finances and household section, using whatever value the
          // affordability step passes in.
          navigator.goTo(
            createAssumptionsRetirementScreen(
              it,
              AssumptionsSectionType.FINANCES_AND_HOUSEHOLD
            )
          )
        },
        pathAdviceNavigator::goToRetirementGoal
      )
    )
  }
}
