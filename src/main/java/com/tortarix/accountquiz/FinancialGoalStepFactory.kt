/*
 * Builds a FinancialGoalStep from the per-use metrics source and result callback.
 */
package com.tortarix.accountquiz

import dagger.assisted.AssistedFactory

@AssistedFactory
interface FinancialGoalStepFactory {
  fun create(
    metricsSource: String,
    onResult: (FinancialGoalResult) -> Unit
  ): FinancialGoalStep
}
