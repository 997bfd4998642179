/*
 * Builds steps in two ways: get resolves the metrics factory from its Provider on each call and
 * pairs it with the caller's callbacks, while newInstance passes all three values straight to the
 * constructor. create only stores the Provider, so nothing is resolved until get runs.
 */
package com.tortarix.withdrawalverification

import com.tortarix.metrics.ProductMetricsPublisherFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class WithdrawalVerificationErrorStep_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * Each call creates a new step.
   */
  public fun get(contactUs: () -> Unit, exit: () -> Unit): WithdrawalVerificationErrorStep =
      newInstance(productMetricsPublisherFactory.get(), contactUs, exit)

  public companion object {
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        WithdrawalVerificationErrorStep_Factory =
        WithdrawalVerificationErrorStep_Factory(productMetricsPublisherFactory)

    @JvmStatic
    public fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      contactUs: () -> Unit,
      exit: () -> Unit,
    ): WithdrawalVerificationErrorStep =
        WithdrawalVerificationErrorStep(productMetricsPublisherFactory, contactUs, exit)
  }
}
