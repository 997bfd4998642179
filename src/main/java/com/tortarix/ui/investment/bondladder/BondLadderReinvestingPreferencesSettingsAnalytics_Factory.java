/*
 * Supplies BondLadderReinvestingPreferencesSettingsAnalytics objects to Dagger. The factory keeps
 * a Provider of ProductMetricsPublisherFactory, and each get() takes one publisher factory from it
 * and hands it to newInstance, which calls the analytics constructor. create wraps a provider for
 * whoever builds the graph, while newInstance lets code build the object directly without a
 * provider.
 */
package com.tortarix.ui.investment.bondladder;

import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondLadderReinvestingPreferencesSettingsAnalytics_Factory implements Factory<BondLadderReinvestingPreferencesSettingsAnalytics> {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BondLadderReinvestingPreferencesSettingsAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public BondLadderReinvestingPreferencesSettingsAnalytics get() {
    // The provider is read on every call and a fresh analytics object is built each time, so
    // nothing is cached here.
    return newInstance(productMetricsPublisherFactoryProvider.get());
  }

  public static BondLadderReinvestingPreferencesSettingsAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BondLadderReinvestingPreferencesSettingsAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  public static BondLadderReinvestingPreferencesSettingsAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BondLadderReinvestingPreferencesSettingsAnalytics(productMetricsPublisherFactory);
  }
}
