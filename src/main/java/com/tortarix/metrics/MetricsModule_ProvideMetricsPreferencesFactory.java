/*
 * Supplies the metrics SharedPreferences for Dagger by passing a Context to
 * MetricsModule.provideMetricsPreferences.
 */
package com.tortarix.metrics;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsModule_ProvideMetricsPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public MetricsModule_ProvideMetricsPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved on each get(), so the module method runs once per call; whether it
    // returns the same preferences object is decided by the module.
    return provideMetricsPreferences(contextProvider.get());
  }

  public static MetricsModule_ProvideMetricsPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new MetricsModule_ProvideMetricsPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideMetricsPreferences(Context context) {
    // A null return from the module method is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(MetricsModule.provideMetricsPreferences(context));
  }
}
