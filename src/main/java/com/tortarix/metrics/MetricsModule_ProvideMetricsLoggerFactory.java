/*
 * Supplies a MetricsLogger for Dagger from MetricsModule.provideMetricsLogger, which takes no
 * dependencies, so one shared factory instance is enough.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetricsModule_ProvideMetricsLoggerFactory implements Factory<MetricsLogger> {
  @Override
  public MetricsLogger get() {
    return provideMetricsLogger();
  }

  public static MetricsModule_ProvideMetricsLoggerFactory create() {
    // InstanceHolder is initialized on the first create() call, giving a single lazily created
    // factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static MetricsLogger provideMetricsLogger() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MetricsModule.provideMetricsLogger());
  }

  private static final class InstanceHolder {
    private static final MetricsModule_ProvideMetricsLoggerFactory INSTANCE = new MetricsModule_ProvideMetricsLoggerFactory();
  }
}
