/*
 * Declares the factory that builds a CurrentInvestmentStep from its four per-call arguments.
 */
package com.tortarix.accountquiz

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CurrentInvestmentStepFactory {

  fun create(
    metricsSource: String,
    financialGoal: FinancialGoal,
    timeRange: TimeRange,
    onResult: (result: CurrentInvestmentResult) -> Unit,
  ): CurrentInvestmentStep
}
