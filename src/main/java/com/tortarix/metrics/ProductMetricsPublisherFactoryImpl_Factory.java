/*
 * Supplies ProductMetricsPublisherFactoryImpl objects for dependency injection, each wrapping one
 * RudderstackMetricsPublisherFactory. get resolves the held provider on every call and passes the
 * result to newInstance, while create is a static equivalent of the constructor. Nothing is cached
 * here, so whether calls share a wrapped factory depends only on how the provider itself is bound.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ProductMetricsPublisherFactoryImpl_Factory implements Factory<ProductMetricsPublisherFactoryImpl> {
  private final Provider<RudderstackMetricsPublisherFactory> rudderstackMetricsPublisherFactoryProvider;

  public ProductMetricsPublisherFactoryImpl_Factory(
      Provider<RudderstackMetricsPublisherFactory> rudderstackMetricsPublisherFactoryProvider) {
    this.rudderstackMetricsPublisherFactoryProvider = rudderstackMetricsPublisherFactoryProvider;
  }

  @Override
  public ProductMetricsPublisherFactoryImpl get() {
    return newInstance(rudderstackMetricsPublisherFactoryProvider.get());
  }

  public static ProductMetricsPublisherFactoryImpl_Factory create(
      Provider<RudderstackMetricsPublisherFactory> rudderstackMetricsPublisherFactoryProvider) {
    return new ProductMetricsPublisherFactoryImpl_Factory(rudderstackMetricsPublisherFactoryProvider);
  }

  public static ProductMetricsPublisherFactoryImpl newInstance(
      RudderstackMetricsPublisherFactory rudderstackMetricsPublisherFactory) {
    return new ProductMetricsPublisherFactoryImpl(rudderstackMetricsPublisherFactory);
  }
}
