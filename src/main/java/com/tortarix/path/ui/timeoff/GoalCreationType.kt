/*
 * Lists the goal kinds the creation screen can make, each tied to a single-color icon shown in the
 * toolbar circle.
 */
package com.tortarix.path.ui.timeoff

import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable

enum class GoalCreationType(val goalIcon: SingleColorDrawable) {
  TRAVEL(
    SingleColorDrawable(R.drawable.ui_toolkit_goal_timeoff_sm_singlecolor)
  ),
  HOME(
    SingleColorDrawable(R.drawable.ui_toolkit_goal_home_sm_singlecolor)
  )
}
