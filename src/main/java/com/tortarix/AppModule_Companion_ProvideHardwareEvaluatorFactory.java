/*
 * Supplies a HardwareEvaluator by resolving an OpsMetricsPublisher, a Context and a
 * BiometricCapabilitiesHelper from their providers and passing them to
 * AppModule.Companion.provideHardwareEvaluator, which must not return null.
 */
package com.tortarix;

import android.content.Context;

import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.HardwareEvaluator;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideHardwareEvaluatorFactory implements Factory<HardwareEvaluator> {
  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider;

  public AppModule_Companion_ProvideHardwareEvaluatorFactory(
    Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Context> contextProvider,
    Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider) {
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.contextProvider = contextProvider;
    this.biometricCapabilitiesProvider = biometricCapabilitiesProvider;
  }

  /**
   * Each call resolves all three providers in argument order and runs the module method again; no
   * evaluator is kept between calls.
   */
  @Override
  public HardwareEvaluator get() {
    return provideHardwareEvaluator(metricsPublisherProvider.get(), contextProvider.get(), biometricCapabilitiesProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory over the same three providers.
   */
  public static AppModule_Companion_ProvideHardwareEvaluatorFactory create(
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Context> contextProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider) {
    return new AppModule_Companion_ProvideHardwareEvaluatorFactory(metricsPublisherProvider, contextProvider, biometricCapabilitiesProvider);
  }

  /**
   * Usable directly by code that already holds the three values, bypassing the providers.
   */
  public static HardwareEvaluator provideHardwareEvaluator(OpsMetricsPublisher metricsPublisher,
      Context context, BiometricCapabilitiesHelper biometricCapabilitiesHelper) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so callers never receive null.
    return Preconditions.checkNotNull(AppModule.Companion.provideHardwareEvaluator(metricsPublisher, context, biometricCapabilitiesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
