/*
 * Creates WithdrawalVerificationSuccessStep objects. get resolves the injected publisher factory
 * Provider on each call and hands it, along with the exit callback, to newInstance, which calls
 * the constructor, while create only stores the Provider.
 */
package com.tortarix.withdrawalverification

import com.tortarix.metrics.ProductMetricsPublisherFactory

import javax.inject.Provider

public class WithdrawalVerificationSuccessStep_Factory(
  private val productMetricPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  public fun get(exit: () -> Unit): WithdrawalVerificationSuccessStep =
      newInstance(productMetricPublisherFactory.get(), exit)

  public companion object {
    @JvmStatic
    public
        fun create(productMetricPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        WithdrawalVerificationSuccessStep_Factory =
        WithdrawalVerificationSuccessStep_Factory(productMetricPublisherFactory)

    // Calls the constructor directly, taking an already resolved ProductMetricsPublisherFactory
    // instead of a Provider.
    @JvmStatic
    public fun newInstance(productMetricPublisherFactory: ProductMetricsPublisherFactory,
        exit: () -> Unit): WithdrawalVerificationSuccessStep =
        WithdrawalVerificationSuccessStep(productMetricPublisherFactory, exit)
  }
}
