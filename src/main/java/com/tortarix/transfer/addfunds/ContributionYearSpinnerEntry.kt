/*
 * Wraps a nullable contribution year choice as a spinner row or hint.
 */
package com.tortarix.transfer.addfunds

internal data class ContributionYearSpinnerEntry(
  val choice: ContributionYearChoice?,
  val isHint: Boolean = false
) {
  companion object {
    /**
     * Builds the hint row, with a null choice.
     */
    fun hintEntry() = ContributionYearSpinnerEntry(null, true)
  }
}
