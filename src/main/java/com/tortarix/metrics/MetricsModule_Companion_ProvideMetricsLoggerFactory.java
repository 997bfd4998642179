/*
 * Exposes MetricsModule.Companion.provideMetricsLogger as a Dagger factory with no dependencies;
 * create() returns one shared instance made on first use, and each get() calls the module method
 * again, throwing a NullPointerException if it returns null.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetricsModule_Companion_ProvideMetricsLoggerFactory implements Factory<MetricsLogger> {
  @Override
  public MetricsLogger get() {
    return provideMetricsLogger();
  }

  public static MetricsModule_Companion_ProvideMetricsLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetricsLogger provideMetricsLogger() {
    return Preconditions.checkNotNullFromProvides(MetricsModule.Companion.provideMetricsLogger());
  }

  private static final class InstanceHolder {
    private static final MetricsModule_Companion_ProvideMetricsLoggerFactory INSTANCE = new MetricsModule_Companion_ProvideMetricsLoggerFactory();
  }
}
