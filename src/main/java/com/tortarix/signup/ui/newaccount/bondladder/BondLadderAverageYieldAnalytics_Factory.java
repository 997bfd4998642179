/*
 * Supplies BondLadderAverageYieldAnalytics objects, which need only a product metrics publisher
 * factory fetched from its provider.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondLadderAverageYieldAnalytics_Factory implements Factory<BondLadderAverageYieldAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderAverageYieldAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Builds a new analytics object on every call, since nothing is cached here. Whether the
   * publisher factory inside is shared depends on its provider.
   */
  @Override
  public BondLadderAverageYieldAnalytics get() {
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderAverageYieldAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderAverageYieldAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  /**
   * Constructs the object directly from a publisher factory that is already built, bypassing the
   * provider. get routes through here, so both paths build the object the same way.
   */
  public static BondLadderAverageYieldAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderAverageYieldAnalytics(productMetricsPublisherFactory);
  }
}
