/*
 * Creates a time-range step from the caller's metrics source, goal and result callback; injection
 * supplies the metrics publisher factory.
 */
package com.tortarix.accountquiz

import dagger.assisted.AssistedFactory

@AssistedFactory
interface FinancialGoalTimeRangeStepFactory {
  fun create(
    metricsSource: String,
    financialGoal: FinancialGoal,
    onResult: (FinancialGoalTimeRangeResult) -> Unit
  ): FinancialGoalTimeRangeStep
}
