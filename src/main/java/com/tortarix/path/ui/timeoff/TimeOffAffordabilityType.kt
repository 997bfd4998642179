/*
 * Names kinds of time-off goal, each tied to a header string resource.
 */
package com.tortarix.path.ui.timeoff

import androidx.annotation.StringRes
import com.tortarix.path.R

enum class TimeOffAffordabilityType(@StringRes val headerRes: Int) {
  TRAVEL(R.string.path_affordability_travel_header)
}
