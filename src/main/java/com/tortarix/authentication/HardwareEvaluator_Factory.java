/*
 * Builds HardwareEvaluator objects from three injected providers: a metrics publisher, an Android
 * Context and a BiometricCapabilitiesHelper. The constructor and create() only store the
 * providers, so nothing is resolved until get() runs. get() then pulls one value from each
 * provider and passes them to newInstance in that fixed order. Callers that already hold the three
 * values can call newInstance directly and skip the providers.
 */
package com.tortarix.authentication;

import android.content.Context;

import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareEvaluator_Factory implements Factory<HardwareEvaluator> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider;

  public HardwareEvaluator_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Context> contextProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.contextProvider = contextProvider;
    this.biometricCapabilitiesProvider = biometricCapabilitiesProvider;
  }

  @Override
  public HardwareEvaluator get() {
    // Each call queries every provider again and constructs a new HardwareEvaluator. Whether two
    // evaluators share the same publisher, Context or helper depends on how each provider is
    // bound, not on this factory.
    return newInstance(opsMetricsPublisherProvider.get(), contextProvider.get(), biometricCapabilitiesProvider.get());
  }

  public static HardwareEvaluator_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Context> contextProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider) {
    return new HardwareEvaluator_Factory(opsMetricsPublisherProvider, contextProvider, biometricCapabilitiesProvider);
  }

  public static HardwareEvaluator newInstance(OpsMetricsPublisher opsMetricsPublisher, Context context,
      BiometricCapabilitiesHelper biometricCapabilities) {
    return new HardwareEvaluator(opsMetricsPublisher, context, biometricCapabilities);
  }
}
