/*
 * Drives college goal creation as a journey: on create it opens a net worth review, then child
 * selection, then college search. Each screen's callback pushes the next step onto the navigator.
 * The review's continue callback wraps the reviewed RetirementPlan in a CollegeCreationContext,
 * and child selection hands the filled context to the search flow. The CollegeContext the search
 * flow yields goes straight to the caller's onGoalCreated lambda; the journey keeps no copy.
 * Methodology and finances links from the review open side screens on the same navigator.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.RetirementPlan
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.path.ui.assumptions.createAssumptionsRetirementScreen
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewSection
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewStep
import com.tortarix.path.ui.assumptionsreview.ReviewType
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.collegerefresh.CollegeCreationContext
import com.tortarix.ui.toolkit.image.SingleColorDrawable

class CreateCollegeGoalJourney(private val onGoalCreated: (CollegeContext) -> Unit) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    navigator.goTo(createCollegeNetWorthReviewStep())
  }

  fun createCollegeNetWorthReviewStep(): NetWorthReviewStep {
    return NetWorthReviewStep(
      "college-goal",
      { reviewRetirementPlan, _, _ ->
        goToChildSelectionScreen(reviewRetirementPlan)
      },
      ::goToMethodology,
      ::goToFinancesAndHousehold,
      ReviewType.COLLEGE_PLANNING,
      SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_college_sm_singlecolor),
      setOf(NetWorthReviewSection.NET_WORTH, NetWorthReviewSection.BALANCE_SHEET, NetWorthReviewSection.INCOME)
    )
  }

  fun goToChildSelectionScreen(retirementPlan: RetirementPlan) {
    val screen = CollegeChildSelectionScreen(
      CollegeCreationContext(retirementPlan)
    ) { collegeCreationContext -> goToCollegeSearch(collegeCreationContext) }

    navigator.goTo(screen)
  }

  fun goToCollegeSearch(collegeCreationContext: CollegeCreationContext) {
    val screen = CollegeSearchFlowScreen(collegeCreationContext) { collegeContext -> onGoalCreated(collegeContext) }

    navigator.goTo(screen)
  }

  private fun goToMethodology(anchor: String) {
    navigator.goTo(WebDisclosureStep(anchor, true, com.tortarix.common.R.string.common_methodology))
  }

  private fun goToFinancesAndHousehold(retirementPlan: RetirementPlan) {
    navigator.goTo(createAssumptionsRetirementScreen(retirementPlan, AssumptionsSectionType.FINANCES_AND_HOUSEHOLD))
  }
}
