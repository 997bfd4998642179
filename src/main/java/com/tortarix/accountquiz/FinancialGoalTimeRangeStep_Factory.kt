/*
 * Builds time-range steps by combining the injected metrics publisher factory with the per-call
 * arguments. The Impl class calls get, and newInstance holds the only constructor call.
 */
package com.tortarix.accountquiz

import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

class FinancialGoalTimeRangeStep_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) {

  /**
   * Asks the provider for a publisher factory on every call, so each step receives whatever the
   * provider returns at that moment.
   */
  fun get(
    metricsSource: String,
    financialGoal: FinancialGoal,
    onResult: Function1<FinancialGoalTimeRangeResult, Unit>
  ): FinancialGoalTimeRangeStep =
    newInstance(productMetricsPublisherFactory.get(), metricsSource, financialGoal, onResult)

  companion object {
    @JvmStatic
    fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): FinancialGoalTimeRangeStep_Factory =
      FinancialGoalTimeRangeStep_Factory(productMetricsPublisherFactory)

    // Constructs the step directly without a provider, for callers that already hold a publisher
    // factory.
    @JvmStatic
    fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      metricsSource: String,
      financialGoal: FinancialGoal,
      onResult: Function1<FinancialGoalTimeRangeResult, Unit>
    ): FinancialGoalTimeRangeStep =
      FinancialGoalTimeRangeStep(productMetricsPublisherFactory, metricsSource, financialGoal, onResult)
  }
}
