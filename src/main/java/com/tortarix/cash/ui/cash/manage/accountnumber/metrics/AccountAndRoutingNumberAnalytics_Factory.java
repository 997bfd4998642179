/*
 * Builds AccountAndRoutingNumberAnalytics objects from one injected publisher factory and the
 * custom properties the caller supplies on each call; get resolves the provider and forwards to
 * newInstance.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber.metrics;

import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class AccountAndRoutingNumberAnalytics_Factory {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public AccountAndRoutingNumberAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public AccountAndRoutingNumberAnalytics get(EventCustomProperties customProperties) {
    // The provider is read on each call, so every analytics object receives whatever the provider
    // returns at that moment, paired with this call's properties.
    return newInstance(productMetricsPublisherFactoryProvider.get(), customProperties);
  }

  public static AccountAndRoutingNumberAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new AccountAndRoutingNumberAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  /**
   * Static path for callers that already hold both values.
   */
  public static AccountAndRoutingNumberAnalytics newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      EventCustomProperties customProperties) {
    return new AccountAndRoutingNumberAnalytics(productMetricsPublisherFactory, customProperties);
  }
}
