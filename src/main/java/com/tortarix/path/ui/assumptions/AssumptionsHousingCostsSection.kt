package com.tortarix.path.ui.assumptions

import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.R

/**
 * Regular housing flow: there is no travel facade, so the section reads only the plan, and the
 * caller decides whether home equity is offered.
 */
fun createAssumptionsHousingCostsSection(
    retirementPlan: RetirementPlan,
    screenNameForMetrics: String,
    shouldShowHomeEquity: Boolean,
    goToMethodology: () -> Unit,
    goToHomeEquity: (RetirementPlan, HomeEquityExtraction) -> Unit
) = AssumptionsHousingCostsSection(
    retirementPlan = retirementPlan,
    travelFacade = null,
    screenNameForMetrics = screenNameForMetrics,
    shouldShowHomeEquity = shouldShowHomeEquity,
    subtitleRes = R.string.path_assumptions_housing_costs_description,
    goToMethodology = goToMethodology,
    goToHomeEquity = goToHomeEquity
)

/**
 * Travel flow: the plan comes from the facade, home equity is always turned off, and the subtitle
 * switches to the travel housing text.
 */
fun createAssumptionsHousingCostsSectionForTravel(
    travelFacade: TravelFacade,
    screenNameForMetrics: String,
    goToMethodology: () -> Unit,
    goToHomeEquity: (RetirementPlan, HomeEquityExtraction) -> Unit
) = AssumptionsHousingCostsSection(
    retirementPlan = travelFacade.retirementPlan,
    travelFacade = travelFacade,
    screenNameForMetrics = screenNameForMetrics,
    shouldShowHomeEquity = false,
    subtitleRes = R.string.path_assumptions_travel_housing_description,
    goToMethodology = goToMethodology,
    goToHomeEquity = goToHomeEquity
)
