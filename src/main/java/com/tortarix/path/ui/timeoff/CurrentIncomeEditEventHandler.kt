/*
 * Holds the two click callbacks for the primary and secondary income rows.
 */
package com.tortarix.path.ui.timeoff

data class CurrentIncomeEditEventHandler(
  val onPrimaryIncomeClicked: () -> Unit,
  val onSecondaryIncomeClicked: () -> Unit
)
