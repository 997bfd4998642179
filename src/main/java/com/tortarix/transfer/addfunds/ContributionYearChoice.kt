/*
 * Pairs a contribution year with its numeric tax year for selection.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.ContributionYear

internal data class ContributionYearChoice(
  val contributionYear: ContributionYear,
  val taxYear: Int
)
