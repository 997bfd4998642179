/*
 * Factory for OrientationMetrics: the constructor or create stores providers for an
 * ActivityCollector and a CrashReporter. Each get() resolves both, collector first, and passes
 * them to newInstance, the only caller of the OrientationMetrics constructor.
 */
package com.tortarix;

import com.tortarix.activityaccess.ActivityCollector;
import com.tortarix.crash.CrashReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance. Each get() builds a new OrientationMetrics.
 */
public final class OrientationMetrics_Factory implements Factory<OrientationMetrics> {
  /**
   * Held as providers, so each get() takes whatever the graph supplies at that moment, and a new
   * OrientationMetrics is built every time.
   */
  private final Provider<ActivityCollector> activityCollectorProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public OrientationMetrics_Factory(Provider<ActivityCollector> activityCollectorProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.activityCollectorProvider = activityCollectorProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public OrientationMetrics get() {
    return newInstance(activityCollectorProvider.get(), crashReporterProvider.get());
  }

  public static OrientationMetrics_Factory create(
      Provider<ActivityCollector> activityCollectorProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new OrientationMetrics_Factory(activityCollectorProvider, crashReporterProvider);
  }

  /**
   * Builds directly from already resolved instances, with no providers involved.
   */
  public static OrientationMetrics newInstance(ActivityCollector activityCollector,
      CrashReporter crashReporter) {
    return new OrientationMetrics(activityCollector, crashReporter);
  }
}
