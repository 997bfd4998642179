/*
 * Supplies the metrics SharedPreferences by passing a Context to
 * MetricsModule.Companion.provideMetricsPreferences. Each get() resolves the Context provider
 * again and calls the module method. checkNotNullFromProvides then throws a NullPointerException
 * rather than return a null preferences object.
 */
package com.tortarix.metrics;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsModule_Companion_ProvideMetricsPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public MetricsModule_Companion_ProvideMetricsPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMetricsPreferences(contextProvider.get());
  }

  public static MetricsModule_Companion_ProvideMetricsPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new MetricsModule_Companion_ProvideMetricsPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideMetricsPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(MetricsModule.Companion.provideMetricsPreferences(context));
  }
}
