/*
 * Outcomes of the time-range step: continue with a range, or exit.
 */
package com.tortarix.accountquiz

sealed interface FinancialGoalTimeRangeResult {
  data class Continue(val selectedRange: TimeRange) : FinancialGoalTimeRangeResult
  object Exit : FinancialGoalTimeRangeResult
}
