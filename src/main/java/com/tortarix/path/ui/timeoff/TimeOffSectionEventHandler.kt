/*
 * Bundles callbacks for a time-off section's user actions; only onSpendingValueChanged takes an
 * argument, a BigDecimal amount.
 */
package com.tortarix.path.ui.timeoff

import java.math.BigDecimal

data class TimeOffSectionEventHandler(
  val onStartDateClicked: () -> Unit,
  val onExpectedIncomeClicked: () -> Unit,
  val onSpendingSliderAmountClicked: () -> Unit,
  val onSpendingValueChanged: (BigDecimal) -> Unit,
  val onSpendingSliderTooltipClicked: () -> Unit,
  val onBottomRowClicked: () -> Unit
)
