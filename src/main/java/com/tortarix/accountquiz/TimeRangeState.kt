/*
 * Pairs a financial goal with its selectable ranges and the current choice, which is nullable.
 * Each callback receives this state as its receiver and defaults to doing nothing.
 */
package com.tortarix.accountquiz

import android.content.Context

data class TimeRangeState(
  val financialGoal: FinancialGoal,
  val ranges: List<TimeRange>,
  val currentRange: TimeRange?,
  val onRangeSelected: TimeRangeState.(TimeRange) -> Unit = {},
  val onBack: TimeRangeState.() -> Unit = {},
  val onContinue: TimeRangeState.(Context) -> Unit = {},
)
