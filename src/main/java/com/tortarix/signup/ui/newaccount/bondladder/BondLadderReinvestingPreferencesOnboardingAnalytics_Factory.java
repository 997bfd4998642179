/*
 * Supplies BondLadderReinvestingPreferencesOnboardingAnalytics objects to Dagger. get() pulls a
 * ProductMetricsPublisherFactory from the stored provider and passes it to newInstance, which
 * calls the analytics constructor.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondLadderReinvestingPreferencesOnboardingAnalytics_Factory implements Factory<BondLadderReinvestingPreferencesOnboardingAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderReinvestingPreferencesOnboardingAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderReinvestingPreferencesOnboardingAnalytics get() {
    // Reads the provider on each call, and newInstance runs the constructor each time, so every
    // get() returns a new analytics object. Whether the publisher factory inside it is shared
    // depends on how its provider is scoped.
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderReinvestingPreferencesOnboardingAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderReinvestingPreferencesOnboardingAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  /**
   * Static so a caller that already holds a ProductMetricsPublisherFactory can build the analytics
   * object without a provider.
   */
  public static BondLadderReinvestingPreferencesOnboardingAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderReinvestingPreferencesOnboardingAnalytics(productMetricsPublisherFactory);
  }
}
