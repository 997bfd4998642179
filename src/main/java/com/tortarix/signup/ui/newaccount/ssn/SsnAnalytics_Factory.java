/*
 * Builds SsnAnalytics objects by combining an injected ProductMetricsPublisherFactory with
 * EventCustomProperties supplied at call time. get reads the provider on each call and hands both
 * values to newInstance, which only invokes the constructor.
 */
package com.tortarix.signup.ui.newaccount.ssn;

import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class SsnAnalytics_Factory {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public SsnAnalytics_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public SsnAnalytics get(EventCustomProperties eventCustomProperties) {
    // The provider is read per call, not when the factory is built, so the provider's own scoping
    // decides whether two instances share a publisher factory.
    return newInstance(productMetricsPublisherFactoryProvider.get(), eventCustomProperties);
  }

  public static SsnAnalytics_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new SsnAnalytics_Factory(productMetricsPublisherFactoryProvider);
  }

  /**
   * Static, so an SsnAnalytics can be built from values already in hand without any provider.
   */
  public static SsnAnalytics newInstance(ProductMetricsPublisherFactory productMetricsPublisherFactory, EventCustomProperties eventCustomProperties) {
    return new SsnAnalytics(productMetricsPublisherFactory, eventCustomProperties);
  }
}
