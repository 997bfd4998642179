/*
 * Creates BondLadderIntroAnalytics objects for Dagger from a single ProductMetricsPublisherFactory
 * provider.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderIntroAnalytics_Factory implements Factory<BondLadderIntroAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderIntroAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderIntroAnalytics get() {
    // Resolves the publisher factory on every call, so each get() returns a new analytics object
    // built around whatever the provider hands back.
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderIntroAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderIntroAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  // Direct construction path used by get(); callers that already hold a publisher factory can use
  // it without a provider.
  public static BondLadderIntroAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderIntroAnalytics(productMetricsPublisherFactory);
  }
}
