/*
 * Builds CurrentInvestmentStep objects by pairing a ProductMetricsPublisherFactory from a Provider
 * with the per-call arguments. The companion create wraps a provider, and newInstance calls the
 * step's constructor directly.
 */
package com.tortarix.accountquiz

import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

class CurrentInvestmentStep_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  fun get(
    metricsSource: String,
    financialGoal: FinancialGoal,
    timeRange: TimeRange,
    onResult: @JvmSuppressWildcards (CurrentInvestmentResult) -> Unit,
  ): CurrentInvestmentStep {
    // The provider is asked on every get, so each step receives whatever publisher factory the
    // provider supplies at that moment.
    return newInstance(productMetricsPublisherFactory.get(), metricsSource, financialGoal, timeRange, onResult)
  }

  companion object {
    @JvmStatic
    fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>): CurrentInvestmentStep_Factory {
      return CurrentInvestmentStep_Factory(productMetricsPublisherFactory)
    }

    @JvmStatic
    fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      metricsSource: String,
      financialGoal: FinancialGoal,
      timeRange: TimeRange,
      onResult: @JvmSuppressWildcards (CurrentInvestmentResult) -> Unit,
    ): CurrentInvestmentStep {
      // The argument order matches the step's constructor, with the publisher factory first.
      return CurrentInvestmentStep(productMetricsPublisherFactory, metricsSource, financialGoal, timeRange, onResult)
    }
  }
}
