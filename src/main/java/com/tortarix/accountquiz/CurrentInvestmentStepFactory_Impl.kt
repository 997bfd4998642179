/*
 * Implements CurrentInvestmentStepFactory by forwarding each create call, with the caller's four
 * arguments unchanged, to a CurrentInvestmentStep_Factory.
 */
package com.tortarix.accountquiz

import dagger.internal.InstanceFactory
import javax.inject.Provider

class CurrentInvestmentStepFactory_Impl(
  private val delegateFactory: CurrentInvestmentStep_Factory,
) : CurrentInvestmentStepFactory {
  override fun create(
    metricsSource: String,
    financialGoal: FinancialGoal,
    timeRange: TimeRange,
    onResult: (CurrentInvestmentResult) -> Unit,
  ): CurrentInvestmentStep {
    return delegateFactory.get(metricsSource, financialGoal, timeRange, onResult)
  }

  companion object {
    @JvmStatic
    fun create(delegateFactory: CurrentInvestmentStep_Factory): Provider<CurrentInvestmentStepFactory> {
      // Wraps one instance in a Provider, so every get on it returns this same factory object.
      return InstanceFactory.create(CurrentInvestmentStepFactory_Impl(delegateFactory))
    }
  }
}
