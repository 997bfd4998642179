/*
 * Pairs each goal type with string resources for its income header and its custom-income dialog
 * text.
 */
package com.tortarix.path.ui.timeoff

import androidx.annotation.StringRes
import com.tortarix.path.R

enum class GoalType(@StringRes val headerString: Int, @StringRes val customIncomeDialogString: Int) {
  TRAVEL(R.string.path_income_travel_header, R.string.path_income_travel_custom_dialog)
}
