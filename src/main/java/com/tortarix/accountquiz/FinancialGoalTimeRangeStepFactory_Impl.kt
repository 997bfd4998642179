/*
 * Implements the step factory interface by forwarding every create call, with its arguments in the
 * same order, to FinancialGoalTimeRangeStep_Factory.get.
 */
package com.tortarix.accountquiz

import dagger.internal.InstanceFactory
import javax.inject.Provider

class FinancialGoalTimeRangeStepFactory_Impl(
  private val delegateFactory: FinancialGoalTimeRangeStep_Factory
) : FinancialGoalTimeRangeStepFactory {

  override fun create(
    metricsSource: String,
    financialGoal: FinancialGoal,
    onResult: (FinancialGoalTimeRangeResult) -> Unit
  ): FinancialGoalTimeRangeStep = delegateFactory.get(metricsSource, financialGoal, onResult)

  /**
   * Wraps a single Impl in an InstanceFactory, so the returned Provider hands back that same
   * instance on every get.
   */
  companion object {
    @JvmStatic
    fun create(
      delegateFactory: FinancialGoalTimeRangeStep_Factory
    ): Provider<FinancialGoalTimeRangeStepFactory> =
      InstanceFactory.create<FinancialGoalTimeRangeStepFactory>(
        FinancialGoalTimeRangeStepFactory_Impl(delegateFactory)
      )
  }
}
