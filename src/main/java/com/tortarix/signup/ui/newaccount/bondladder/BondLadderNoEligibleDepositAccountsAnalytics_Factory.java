/*
 * Creates BondLadderNoEligibleDepositAccountsAnalytics objects for Dagger from one
 * ProductMetricsPublisherFactory provider. Analytics of this type are what
 * BondLadderNoEligibleDepositAccountsStep_Factory asks its own provider for.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderNoEligibleDepositAccountsAnalytics_Factory implements Factory<BondLadderNoEligibleDepositAccountsAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderNoEligibleDepositAccountsAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderNoEligibleDepositAccountsAnalytics get() {
    // Resolves the publisher factory and wraps it in a new analytics object each time, with no
    // caching.
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderNoEligibleDepositAccountsAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderNoEligibleDepositAccountsAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  // Builds directly from a resolved publisher factory and skips the provider.
  public static BondLadderNoEligibleDepositAccountsAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderNoEligibleDepositAccountsAnalytics(productMetricsPublisherFactory);
  }
}
