/*
 * Supplies a HardwareEvaluator from an OpsMetricsPublisher, a Context and a
 * BiometricCapabilitiesHelper. It calls the static AppModule.provideHardwareEvaluator rather than
 * a Companion method and refuses a null result.
 */
package com.tortarix;

import android.content.Context;

import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.HardwareEvaluator;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHardwareEvaluatorFactory implements Factory<HardwareEvaluator> {
  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider;

  public AppModule_ProvideHardwareEvaluatorFactory(
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Context> contextProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider) {
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.contextProvider = contextProvider;
    this.biometricCapabilitiesProvider = biometricCapabilitiesProvider;
  }

  /**
   * Resolves the metrics publisher, the context and the biometric helper in that order on every
   * call, then builds a new evaluator through the module; nothing is reused between calls.
   */
  @Override
  public HardwareEvaluator get() {
    return provideHardwareEvaluator(metricsPublisherProvider.get(), contextProvider.get(), biometricCapabilitiesProvider.get());
  }

  /**
   * Static counterpart of the constructor; returns a new factory over the three providers.
   */
  public static AppModule_ProvideHardwareEvaluatorFactory create(
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Context> contextProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider) {
    return new AppModule_ProvideHardwareEvaluatorFactory(metricsPublisherProvider, contextProvider, biometricCapabilitiesProvider);
  }

  /**
   * Callers holding the three values already can use this directly without providers.
   */
  public static HardwareEvaluator provideHardwareEvaluator(OpsMetricsPublisher metricsPublisher,
      Context context, BiometricCapabilitiesHelper biometricCapabilitiesHelper) {
    // Preconditions.checkNotNull turns a null evaluator into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AppModule.provideHardwareEvaluator(metricsPublisher, context, biometricCapabilitiesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
