/*
 * Outcome of the goal step: continue with a chosen goal, or exit.
 */
package com.tortarix.accountquiz

sealed interface FinancialGoalResult {

  data class Continue(val selectedGoal: FinancialGoal) : FinancialGoalResult
  object Exit : FinancialGoalResult
}
