/*
 * Supplies BondLadderSelectDepositAccountOnboardingAnalytics objects to Dagger. get() pulls a
 * ProductMetricsPublisherFactory from the stored provider and passes it to newInstance, which
 * calls the constructor.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondLadderSelectDepositAccountOnboardingAnalytics_Factory implements Factory<BondLadderSelectDepositAccountOnboardingAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderSelectDepositAccountOnboardingAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderSelectDepositAccountOnboardingAnalytics get() {
    // Reads the provider on each call and runs the constructor each time, so every get() yields a
    // new analytics object.
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderSelectDepositAccountOnboardingAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderSelectDepositAccountOnboardingAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  /**
   * Static so a caller holding a ProductMetricsPublisherFactory can build the analytics object
   * without going through a provider.
   */
  public static BondLadderSelectDepositAccountOnboardingAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderSelectDepositAccountOnboardingAnalytics(productMetricsPublisherFactory);
  }
}
