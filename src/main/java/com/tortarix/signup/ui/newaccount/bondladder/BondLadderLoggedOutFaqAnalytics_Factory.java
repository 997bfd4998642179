/*
 * Creates BondLadderLoggedOutFaqAnalytics objects for Dagger, each built around a
 * ProductMetricsPublisherFactory pulled from the one stored provider.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderLoggedOutFaqAnalytics_Factory implements Factory<BondLadderLoggedOutFaqAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderLoggedOutFaqAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderLoggedOutFaqAnalytics get() {
    // Makes a new analytics object on every call; this factory caches nothing.
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderLoggedOutFaqAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderLoggedOutFaqAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  // Lets callers that already hold a publisher factory build the analytics object without going
  // through a provider.
  public static BondLadderLoggedOutFaqAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderLoggedOutFaqAnalytics(productMetricsPublisherFactory);
  }
}
