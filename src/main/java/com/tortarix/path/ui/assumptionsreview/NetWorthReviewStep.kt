package com.tortarix.path.ui.assumptionsreview

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.toRetirementFacade
import com.tortarix.ui.toolkit.image.SingleColorDrawable

private const val METRICS_EVENT_CATEGORY = "path"

/**
 * Builds the retirement variant. Its metrics category is passed directly rather than taken from
 * METRICS_EVENT_CATEGORY.
 */
fun createRetirementNetWorthReviewStep(
  goToMethodologyScreen: (goalMetricsEventCategoryName: String) -> Unit,
  goToFinancesAndHouseholdScreen: (retirementPlan: RetirementPlan) -> Unit,
  goToNextScreen: (nextRetirementPlan: RetirementFacade, currentScreen: NavigableCompat) -> Unit
) = NetWorthReviewStep(
  metricsCategoryName = "retirement-onboarding",
  onUpdatedPlan = { updatedRetirementPlan, currentScreen, _ ->
    goToNextScreen(updatedRetirementPlan.toRetirementFacade(), currentScreen)
  },
  goToMethodologyScreen = goToMethodologyScreen,
  goToFinancialProfileScreen = goToFinancesAndHouseholdScreen,
  reviewType = ReviewType.RETIREMENT_PLANNING,
  icon =
    SingleColorDrawable(
      com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_retirement_sm_singlecolor
    ),
  sections =
    setOf(
      NetWorthReviewSection.NET_WORTH,
      NetWorthReviewSection.BALANCE_SHEET,
      NetWorthReviewSection.PRIMARY_RESIDENCE,
      NetWorthReviewSection.SPENDING
    )
)
