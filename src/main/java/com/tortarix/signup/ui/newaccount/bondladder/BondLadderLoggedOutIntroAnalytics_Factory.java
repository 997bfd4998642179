/*
 * Supplies BondLadderLoggedOutIntroAnalytics instances to Dagger; the only dependency is a
 * ProductMetricsPublisherFactory read from the stored provider.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderLoggedOutIntroAnalytics_Factory implements Factory<BondLadderLoggedOutIntroAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderLoggedOutIntroAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderLoggedOutIntroAnalytics get() {
    // Reads the provider on each request and builds a fresh analytics object from it, keeping no
    // instance between calls.
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderLoggedOutIntroAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderLoggedOutIntroAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  public static BondLadderLoggedOutIntroAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    // Makes the same constructor call that get() reaches, and can be used directly when the
    // publisher factory is already resolved.
    return new BondLadderLoggedOutIntroAnalytics(productMetricsPublisherFactory);
  }
}
