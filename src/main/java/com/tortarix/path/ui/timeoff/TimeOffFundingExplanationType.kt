/*
 * TRAVEL is the only constant. Its header and description are string resource ids for the caller
 * to resolve, and its metrics value is travel-goal.
 */
package com.tortarix.path.ui.timeoff

import androidx.annotation.StringRes
import com.tortarix.path.R

/**
 * The copy and metrics name of the funding explanation for each time-off goal.
 */
enum class TimeOffFundingExplanationType(
  @StringRes val lifeStyleHeader: Int,
  @StringRes val lifeStyleDescription: Int,
  val metricsName: String
) {
  TRAVEL(
    R.string.path_time_off_goal_funding_travel_lifestyle_header,
    R.string.path_time_off_goal_travel_funding_with_income,
    "travel-goal"
  )
}
