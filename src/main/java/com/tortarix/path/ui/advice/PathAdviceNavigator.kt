/*
 * Declares the navigation contract that advice cards call into, as LinkPartnerAccountsAdvice does
 * with goToLinkPartnerAccounts from its button. Some methods take no arguments; others need the
 * current RetirementPlan or other planning context such as a HomePlanningContext or TravelFacade.
 * The three on-prefixed methods receive results or selections instead. The interface holds no
 * state, and implementers decide which screens each call opens.
 */
package com.tortarix.path.ui.advice

import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.ui.PathEventLoadedResult
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.path.ui.pathevent.CreatePathEventSelection
import com.tortarix.path.ui.timeoff.GoalCreatedResult
import com.tortarix.ui.path.homeplanning.HomePlanningContext

interface PathAdviceNavigator {
  fun goToLinkMoreAccounts()
  fun goToLinkPartnerAccounts()
  fun goToLinkRealEstate()
  fun goToMethodology()

  fun goToCreateWindfall(retirementPlan: RetirementPlan)
  fun goToCreatePathEvent(retirementPlan: RetirementPlan)
  fun goToRetirementGoal(retirementPlan: RetirementPlan)

  fun goToHomeEquityExtractions(retirementPlan: RetirementPlan, home: HomeEquityExtraction)
  fun goToHomeSearch(homePlanningContext: HomePlanningContext)
  fun goToTravelAssumptions(
      travelFacade: TravelFacade,
      section: AssumptionsSectionType
  )

  fun goToSavingsPlan(
      retirementPlan: RetirementPlan
  )

  fun onGoalCreated(result: GoalCreatedResult)
  fun onPathEventLoaded(result: PathEventLoadedResult)
  fun onCreatePathEventSelected(
      retirementPlan: RetirementPlan,
      selection: CreatePathEventSelection
  )
}
