/*
 * Wraps an optional IRA contribution type as a spinner row, and can also provide a hint row.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.IraContributionType

data class IraContributionTypeSpinnerEntry(
  val type: IraContributionType?,
  val isHint: Boolean = false
) {
  companion object {
    fun hintEntry() = IraContributionTypeSpinnerEntry(null, isHint = true)
  }
}
