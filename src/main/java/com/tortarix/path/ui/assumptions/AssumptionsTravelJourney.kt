/*
 * Starts the travel assumptions flow by pushing one AssumptionsStep made of four sections: travel
 * costs, housing costs, finances and household, and goal management. Each section's callbacks
 * either push another step on the same navigator or return to the dashboard. Every section shares
 * the same metrics screen name, so its events are grouped under one screen. The optional
 * expandedSectionType is passed to the step, which can use it to open that section first.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context

import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.R
import com.tortarix.path.ui.timeoff.travel.TravelGoalAchievedSuccessScreen
import com.tortarix.ui.disclosure.WebDisclosureStep

class AssumptionsTravelJourney(
  private val travelFacade: TravelFacade,
  val expandedSectionType: AssumptionsSectionType? = null,
  private val goBackToDashboard: () -> Unit,
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    // The navigator is used here and again inside the callbacks, which run later when the user
    // taps a link.
    navigator.goTo(
      AssumptionsStep(
        travelFacade.retirementPlan,
        listOf(
          AssumptionsTravelCostSection("travel-goal-assumptions") {
            // The methodology disclosure opens as a web step pushed onto this journey's navigator,
            // with the common methodology title.
            navigator.goTo(WebDisclosureStep("https://www.advisor.example/path/disclosures#travel-expenses", true, com.tortarix.common.R.string.common_methodology))
          },
          createAssumptionsHousingCostsSectionForTravel(travelFacade,
            "travel-goal-assumptions",
            this::goToHousingMethodology,
            this::goToHomeEquity
          ),
          AssumptionsFinancesAndHouseholdSection(travelFacade.retirementPlan,
            "travel-goal-assumptions",
            { navigator.goTo(WebDisclosureStep("https://www.advisor.example/path/disclosures#income-growth-projection", true)) }),
          createManageTravelSection(
            travelFacade.retirementPlan,
            travelFacade.goalId,
            "travel-goal-assumptions",
            { navigator.goTo(TravelGoalAchievedSuccessScreen()) },
            goBackToDashboard,
          ),
        ),
        R.string.path_assumptions_travel_screen_title,
        expandedSectionType
      )
    )
  }
}
