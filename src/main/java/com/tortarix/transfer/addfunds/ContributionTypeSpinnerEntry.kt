/*
 * Wraps a nullable contribution type as a spinner row, flagged when it is a hint.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.ContributionType

internal data class ContributionTypeSpinnerEntry(
  val type: ContributionType?,
  val isHint: Boolean = false
) {
  companion object {
    /**
     * Builds the hint row, which has no type and isHint set to true.
     */
    fun hintEntry() = ContributionTypeSpinnerEntry(null, true)
  }
}
