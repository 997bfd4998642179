/*
 * Holds the data for the spending widget; the two future-spending amounts and the selected state
 * may be null, but allOtherSpending may not.
 */
package com.tortarix.path.ui.retirementrefresh

import java.math.BigDecimal

data class RetirementSpendingViewModel(
  val estimatedFutureSpending: BigDecimal?,
  val housingSpending: BigDecimal?,
  val allOtherSpending: BigDecimal,
  val hasUserSelectedCustomSpendingValue: Boolean,
  val retirementSpendingState: RetirementSpendingState?
)
