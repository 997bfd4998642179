/*
 * Dagger factory for DeadEventReporter that stores providers for the Otto Bus, the metrics
 * publisher and the crash reporter. Each get() reads them once, in that order, and hands the
 * values to newInstance.
 */
package com.tortarix;

import com.squareup.otto.Bus;
import com.tortarix.crash.CrashReporter;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance. Each get() builds a new DeadEventReporter.
 */
public final class DeadEventReporter_Factory implements Factory<DeadEventReporter> {
  /**
   * The bus comes from this provider on every get(), so whether reporters share one Bus depends on
   * that provider's scope.
   */
  private final Provider<Bus> busProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public DeadEventReporter_Factory(Provider<Bus> busProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.busProvider = busProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public DeadEventReporter get() {
    return newInstance(busProvider.get(), opsMetricsPublisherProvider.get(),
        crashReporterProvider.get());
  }

  public static DeadEventReporter_Factory create(Provider<Bus> busProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new DeadEventReporter_Factory(busProvider, opsMetricsPublisherProvider,
        crashReporterProvider);
  }

  /**
   * Builds from values already held, passing them to the DeadEventReporter constructor in the same
   * order.
   */
  public static DeadEventReporter newInstance(Bus bus, OpsMetricsPublisher opsMetricsPublisher,
      CrashReporter crashReporter) {
    return new DeadEventReporter(bus, opsMetricsPublisher, crashReporter);
  }
}
