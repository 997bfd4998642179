/*
 * Dagger factory that builds an AppChooserReceiver around an OpsMetricsPublisher. get resolves the
 * provider each time it is called and passes the publisher to newInstance.
 */
package com.tortarix.ui.referrals;

import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppChooserReceiver_Factory implements Factory<AppChooserReceiver> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public AppChooserReceiver_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  @Override
  public AppChooserReceiver get() {
    return newInstance(opsMetricsPublisherProvider.get());
  }

  public static AppChooserReceiver_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new AppChooserReceiver_Factory(opsMetricsPublisherProvider);
  }

  /**
   * Direct constructor call that skips the provider, for callers that already hold a publisher.
   */
  public static AppChooserReceiver newInstance(OpsMetricsPublisher opsMetricsPublisher) {
    return new AppChooserReceiver(opsMetricsPublisher);
  }
}
