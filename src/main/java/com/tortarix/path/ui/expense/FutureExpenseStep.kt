package com.tortarix.path.ui.expense

import com.tortarix.model.path.expense.FutureExpenseFacade

/**
 * A null facade counts as having no goal.
 */
val FutureExpenseFacade?.doesGoalExist
  get() = this?.let { it.toPathEventFacade().hasPathEvent(it.goalId) } ?: false

private const val METRICS_CATEGORY = "path"
private const val METRICS_NAME = "future-expense-goal"
