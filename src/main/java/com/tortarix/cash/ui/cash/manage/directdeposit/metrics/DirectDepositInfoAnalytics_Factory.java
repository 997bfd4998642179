/*
 * Creates DirectDepositInfoAnalytics by pairing a ProductMetricsPublisherFactory, read from an
 * injected Provider, with EventCustomProperties supplied by the caller of get.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit.metrics;

import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class DirectDepositInfoAnalytics_Factory {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public DirectDepositInfoAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public DirectDepositInfoAnalytics get(EventCustomProperties customProperties) {
    // The provider is queried on each call, so its scoping decides whether analytics objects share
    // one publisher factory.
    return newInstance(productMetricsPublisherFactoryProvider.get(), customProperties);
  }

  public static DirectDepositInfoAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new DirectDepositInfoAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  public static DirectDepositInfoAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      EventCustomProperties customProperties) {
    // Argument order must match the DirectDepositInfoAnalytics constructor. newInstance also lets
    // a caller skip the provider and pass a publisher factory directly.
    return new DirectDepositInfoAnalytics(productMetricsPublisherFactory, customProperties);
  }
}
