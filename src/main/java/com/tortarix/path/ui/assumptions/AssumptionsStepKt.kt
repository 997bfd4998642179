/*
 * Builds the assumptions journeys for the retirement, home and future-expense goals and defines
 * navigation helpers for them. Each factory wraps its inputs, an optional section to expand and
 * any dashboard callback in a concrete journey, returned as a LegacyJourney. The extension
 * functions push a new step onto the receiving journey's navigator.
 */
@file:JvmName("AssumptionsStepKt")

package com.tortarix.path.ui.assumptions

import com.tortarix.common.R
import com.tortarix.magellan.Direction
import com.tortarix.magellan.LegacyJourney
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.homeequity.HomeEquityExtractionScreen
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.path.homeplanning.HomePlanningContext

/**
 * These are screen name strings, one for each goal type that has an assumptions screen.
 */
const val RETIREMENT_ASSUMPTIONS_SCREEN_NAME = "retirement-goal-assumptions"
const val HOME_GOAL_ASSUMPTIONS_SCREEN_NAME = "home-goal-assumptions"
const val TRAVEL_GOAL_ASSUMPTIONS_SCREEN_NAME = "travel-goal-assumptions"
const val COLLEGE_GOAL_ASSUMPTIONS_SCREEN_NAME = "college-goal-assumptions"
const val FUTURE_EXPENSE_ASSUMPTIONS_SCREEN_NAME = "future-expense-goal-assumptions"

/**
 * By default no section is expanded when the retirement journey opens.
 */
fun createAssumptionsRetirementScreen(retirementPlan: RetirementPlan, expandedSectionType: AssumptionsSectionType? = null): LegacyJourney<*> =
        AssumptionsRetirementJourney(retirementPlan, expandedSectionType)

/**
 * Pushes the home equity extraction screen onto this journey's navigator, passing the plan and
 * extraction it is given.
 */
fun LegacyJourney<*>.goToHomeEquity(retirementPlan: RetirementPlan, homeEquityExtraction: HomeEquityExtraction) {
    navigator.goTo(HomeEquityExtractionScreen(
            retirementPlan = retirementPlan,
            homeEquityExtraction = homeEquityExtraction)
    )
}

/**
 * Opens the housing-costs section of the authenticated web disclosure page, with the methodology
 * string as the title.
 */
fun LegacyJourney<*>.goToHousingMethodology() {
    navigator.goTo(WebDisclosureStep(
            url = "https://www.disclosures.example/path/disclosures#housing-costs",
            isAuthenticated = true,
            titleRes = R.string.common_methodology
    ))
}

fun createAssumptionsHomeScreen(
        homePlanningContext: HomePlanningContext,
        pathAdviceNavigator: PathAdviceNavigator,
        expandedSectionType: AssumptionsSectionType? = null,
        goBackToDashboard: () -> Unit): LegacyJourney<*> =
        AssumptionsHomeJourney(homePlanningContext, pathAdviceNavigator, expandedSectionType, goBackToDashboard)

/**
 * Unlike the other factories, this one expands FINANCES_AND_HOUSEHOLD by default. Pass null to
 * open the journey with no section expanded.
 */
fun createAssumptionsFutureExpenseScreen(
        futureExpenseFacade: FutureExpenseFacade,
        expandedSectionType: AssumptionsSectionType? = AssumptionsSectionType.FINANCES_AND_HOUSEHOLD,
        goToDashboard: (Direction) -> Unit): LegacyJourney<*> =
        AssumptionsFutureExpenseJourney(futureExpenseFacade, expandedSectionType, goToDashboard)
