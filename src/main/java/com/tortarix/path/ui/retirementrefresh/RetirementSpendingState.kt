/*
 * Ties each spending level to a toolkit button id and a label string.
 */
package com.tortarix.path.ui.retirementrefresh

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.tortarix.ui.toolkit.R

/**
 * Button ids come from the toolkit R, while labels need the fully qualified path R because only
 * one R is imported.
 */
public enum class RetirementSpendingState(@IdRes public val buttonRes: Int, @StringRes public val stringRes: Int) {
  THRIFTY(R.id.button0, com.tortarix.path.R.string.path_retirement_spending_label_thrifty),
  ON_TREND(R.id.button1, com.tortarix.path.R.string.path_retirement_spending_label_on_trend),
  SPENDY(R.id.button2, com.tortarix.path.R.string.path_retirement_spending_label_spendy),
}
