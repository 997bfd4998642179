package com.tortarix.path.ui.assumptions

/**
 * Holds the callbacks for a manage-goal row's achieve and delete actions.
 */
data class ManageGoalRowEventHandler(
  val achievedGoal: () -> Unit,
  val deleteGoal: () -> Unit,
)
