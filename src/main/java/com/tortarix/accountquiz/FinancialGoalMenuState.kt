/*
 * Holds the goal menu's data and callbacks; each callback receives the current state so handlers
 * can copy it.
 */
package com.tortarix.accountquiz

import android.content.Context

data class FinancialGoalMenuState(
  val goals: List<FinancialGoal>,
  val currentGoal: FinancialGoal?,
  val onGoalSelected: (FinancialGoalMenuState, FinancialGoal) -> Unit,
  val onBack: (FinancialGoalMenuState) -> Unit = {},
  val onContinue: (FinancialGoalMenuState, Context) -> Unit = { _, _ -> }
)
