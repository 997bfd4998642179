/*
 * Creates FinancialGoalStep instances by combining the injected metrics publisher factory with the
 * caller's assisted arguments.
 */
package com.tortarix.accountquiz

import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

@Suppress("ktlint")
public class FinancialGoalStep_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) {
  /**
   * Resolves the Provider on every call, so each step gets whatever publisher factory the Provider
   * returns at that moment.
   */
  public fun `get`(metricsSource: String, onResult: (FinancialGoalResult) -> Unit):
      FinancialGoalStep = FinancialGoalStep_Factory.newInstance(productMetricsPublisherFactory.get(),
      metricsSource, onResult)

  public companion object {
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        FinancialGoalStep_Factory = FinancialGoalStep_Factory(productMetricsPublisherFactory)

    // Calls the constructor directly with an already-resolved publisher factory; get delegates
    // here.
    @JvmStatic
    public fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      metricsSource: String,
      onResult: (FinancialGoalResult) -> Unit
    ): FinancialGoalStep = FinancialGoalStep(productMetricsPublisherFactory,
        metricsSource, onResult)
  }
}
