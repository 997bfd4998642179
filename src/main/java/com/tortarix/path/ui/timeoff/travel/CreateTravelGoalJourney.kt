/*
 * Runs the travel-goal creation flow. It first shows a net-worth review limited to net worth,
 * balance sheet and income, then opens goal creation with the plan that review hands back. From
 * the review, the user can also branch to a methodology disclosure or to the
 * finances-and-household assumptions screen through the two internal methods. The callback passed
 * in goes unchanged to the goal creation screen, so this class never calls it itself.
 */
package com.tortarix.path.ui.timeoff.travel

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

internal class CreateTravelGoalJourney(
  private val onGoalCreated: (GoalCreatedResult) -> Unit
) : SimpleLegacyJourney() {

  /**
   * Entry point of the journey: the review's callback gets three arguments, but only the updated
   * plan moves forward and the other two are ignored.
   */
  override fun onCreate(context: Context) {
    getNavigator().goTo(
      NetWorthReviewStep(
        eventName = "travel-goal",
        goToNextScreen = { updatedRetirementPlan, _, _ ->
          goToNextScreen(updatedRetirementPlan)
        },
        goToMethodologyScreen = this::goToMethodology,
        goToFinancesAndHouseholdScreen = this::goToFinancesAndHousehold,
        reviewType = ReviewType.TRAVEL_PLANNING,
        icon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_timeoff_sm_singlecolor),
        sectionSet = setOf(
          NetWorthReviewSection.NET_WORTH,
          NetWorthReviewSection.BALANCE_SHEET,
          NetWorthReviewSection.INCOME
        )
      )
    )
  }

  /**
   * Creation uses the plan returned by the review step rather than any plan held by the journey.
   */
  private fun goToNextScreen(updatedRetirementPlan: RetirementPlan) {
    getNavigator().goTo(
      GoalCreationScreen(
        updatedRetirementPlan,
        GoalCreationType.TRAVEL,
        onGoalCreated = onGoalCreated
      )
    )
  }

  /**
   * Opens the disclosure for the given methodology id under the common methodology title.
   */
  internal fun goToMethodology(methodologyId: String) {
    navigator.goTo(
      WebDisclosureStep(
        methodologyId,
        true,
        com.tortarix.common.R.string.common_methodology
      )
    )
  }

  /**
   * Reopens assumptions at the finances-and-household section for the plan the review passes in.
   */
  internal fun goToFinancesAndHousehold(retirementPlan: RetirementPlan) {
    navigator.goTo(
      createAssumptionsRetirementScreen(
        retirementPlan,
        AssumptionsSectionType.FINANCES_AND_HOUSEHOLD
      )
    )
  }
}
