/*
 * Builds BondLadderSelectDepositAccountSettingsAnalytics for Dagger from a single dependency, a
 * ProductMetricsPublisherFactory. The factory keeps the Provider passed to its constructor or to
 * create. get() resolves that provider and then delegates to newInstance, the only place in this
 * class that invokes the analytics constructor.
 */
package com.tortarix.ui.investment.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondLadderSelectDepositAccountSettingsAnalytics_Factory implements Factory<BondLadderSelectDepositAccountSettingsAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderSelectDepositAccountSettingsAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    // There is no null check: a null provider is stored as is and fails with a
    // NullPointerException only when get() dereferences it.
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderSelectDepositAccountSettingsAnalytics get() {
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderSelectDepositAccountSettingsAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderSelectDepositAccountSettingsAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  public static BondLadderSelectDepositAccountSettingsAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderSelectDepositAccountSettingsAnalytics(productMetricsPublisherFactory);
  }
}
