/*
 * Drives the home-goal creation flow, opening with a net worth review step set to home planning
 * with five review sections. Each review callback is routed to a navigator step: continuing opens
 * goal creation, while the side links open the methodology disclosure or the
 * finances-and-household assumptions screen. The finished goal is reported through the
 * onGoalCreated callback supplied by the caller.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.RetirementPlan
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.path.ui.assumptions.createAssumptionsRetirementScreen
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewSection
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewStep
import com.tortarix.path.ui.assumptionsreview.ReviewType
import com.tortarix.path.ui.timeoff.GoalCreatedResult
import com.tortarix.path.ui.timeoff.GoalCreationScreen
import com.tortarix.path.ui.timeoff.GoalCreationType
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.toolkit.image.SingleColorDrawable

class CreateHomeGoalJourney(private val onGoalCreated: (GoalCreatedResult) -> Unit) : SimpleLegacyJourney() {
    override fun onCreate(context: Context) {
        // The second value from the review's continue callback is ignored. Only the updated plan
        // and the extraction ids move on to goal creation.
        navigator.goTo(NetWorthReviewStep(
            eventName = "home-goal",
            goToNextScreen = { updatedRetirementPlan, _, extractionIds ->
                goToGoalCreation(updatedRetirementPlan, extractionIds)
            },
            goToMethodologyScreen = ::goToMethodology,
            goToFinancesAndHouseholdScreen = ::goToFinancesAndHousehold,
            reviewType = ReviewType.HOME_PLANNING,
            icon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_home_sm_singlecolor),
            sectionSet = setOf(
                NetWorthReviewSection.NET_WORTH,
                NetWorthReviewSection.BALANCE_SHEET,
                NetWorthReviewSection.HOME_EQUITY,
                NetWorthReviewSection.PRIMARY_RESIDENCE,
                NetWorthReviewSection.INCOME
            )
        ))
    }

    private fun goToGoalCreation(updatedRetirementPlan: RetirementPlan, extractionIds: List<String>) {
        // onGoalCreated is handed straight to the creation screen, so this journey never sees or
        // handles the result itself.
        navigator.goTo(GoalCreationScreen(updatedRetirementPlan, GoalCreationType.HOME, extractionIds, onGoalCreated))
    }

    private fun goToMethodology(anchor: String) {
        // The anchor from the review step is passed along unchanged, with the common methodology
        // string as the step's title.
        navigator.goTo(WebDisclosureStep(anchor, true, com.tortarix.common.R.string.common_methodology))
    }

    private fun goToFinancesAndHousehold(retirementPlan: RetirementPlan) {
        // Opens the assumptions screen at its finances-and-household section, using the plan the
        // review step provides.
        navigator.goTo(createAssumptionsRetirementScreen(retirementPlan, AssumptionsSectionType.FINANCES_AND_HOUSEHOLD))
    }
}
