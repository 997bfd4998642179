/*
 * Creates RobotDetectorImpl objects from a Google Play services SafetyNetClient and an
 * OpsMetricsPublisher. The factory keeps both providers and resolves them only inside get(), the
 * SafetyNet client first and then the publisher, before passing them to newInstance. newInstance
 * can also be called with ready values to bypass the providers.
 */
package com.tortarix.authentication;

import com.google.android.gms.safetynet.SafetyNetClient;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RobotDetectorImpl_Factory implements Factory<RobotDetectorImpl> {
  private final Provider<SafetyNetClient> safetyNetClientProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public RobotDetectorImpl_Factory(Provider<SafetyNetClient> safetyNetClientProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.safetyNetClientProvider = safetyNetClientProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  @Override
  public RobotDetectorImpl get() {
    // This factory caches nothing, so each call builds a separate RobotDetectorImpl around
    // whatever client and publisher the providers currently return.
    return newInstance(safetyNetClientProvider.get(), opsMetricsPublisherProvider.get());
  }

  public static RobotDetectorImpl_Factory create(Provider<SafetyNetClient> safetyNetClientProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new RobotDetectorImpl_Factory(safetyNetClientProvider, opsMetricsPublisherProvider);
  }

  public static RobotDetectorImpl newInstance(SafetyNetClient safetyNetClient,
      OpsMetricsPublisher opsMetricsPublisher) {
    return new RobotDetectorImpl(safetyNetClient, opsMetricsPublisher);
  }
}
