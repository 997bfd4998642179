/*
 * Implements FinancialGoalStepFactory by forwarding each create call to
 * FinancialGoalStep_Factory.get.
 */
package com.tortarix.accountquiz

import dagger.internal.InstanceFactory
import javax.inject.Provider

@Suppress("ktlint")
public class FinancialGoalStepFactory_Impl(
  private val delegateFactory: FinancialGoalStep_Factory
) : FinancialGoalStepFactory {
  public override fun create(metricsSource: String, onResult: (FinancialGoalResult) -> Unit):
      FinancialGoalStep = delegateFactory.get(metricsSource, onResult)

  /**
   * Wraps a single Impl in an InstanceFactory, so the returned Provider yields that same instance
   * every time.
   */
  public companion object {
    @JvmStatic
    public fun create(delegateFactory: FinancialGoalStep_Factory):
        Provider<FinancialGoalStepFactory> = InstanceFactory.create(FinancialGoalStepFactory_Impl(delegateFactory))
  }
}
