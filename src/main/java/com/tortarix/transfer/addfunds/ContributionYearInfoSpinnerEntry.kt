/*
 * Wraps nullable contribution year info as a spinner row, flagged when it is a hint.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.ContributionYearInfo

internal data class ContributionYearInfoSpinnerEntry(
  val choice: ContributionYearInfo?,
  val isHint: Boolean = false
) {
  companion object {
    /**
     * Builds the hint row, which has no choice and isHint set to true.
     */
    fun hintEntry() = ContributionYearInfoSpinnerEntry(null, true)
  }
}
