/*
 * Creates MetricsLifecycleListener objects for Dagger from an OpsMetricsPublisher and a Clock. The
 * factory stores providers, not values. Each get() asks both providers again, publisher first, so
 * any reuse of those objects depends on the providers rather than on this class.
 */
package com.tortarix.metrics;

import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsLifecycleListener_Factory implements Factory<MetricsLifecycleListener> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Clock> clockProvider;

  public MetricsLifecycleListener_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Clock> clockProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MetricsLifecycleListener get() {
    return newInstance(opsMetricsPublisherProvider.get(), clockProvider.get());
  }

  public static MetricsLifecycleListener_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Clock> clockProvider) {
    return new MetricsLifecycleListener_Factory(opsMetricsPublisherProvider, clockProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static MetricsLifecycleListener newInstance(OpsMetricsPublisher opsMetricsPublisher,
      Clock clock) {
    return new MetricsLifecycleListener(opsMetricsPublisher, clock);
  }
}
