/*
 * Builds the SessionEscalationKeyManager binding from four dependencies: the KeystoreRepository,
 * BuildVariants, an OpsMetricsPublisher and a HardwareEvaluator. get() resolves every provider in
 * that order on each call and passes the values to the static provideTortarixKeyer, which forwards
 * them to the SecurityModule singleton and null-checks the result. The factory keeps only the
 * providers, so any key state lives in whatever the module returns.
 */
package com.tortarix;

import com.tortarix.auth.SessionEscalationKeyManager;
import com.tortarix.authentication.HardwareEvaluator;
import com.tortarix.authentication.KeystoreRepository;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the SessionEscalationKeyManager through SecurityModule.provideTortarixKeyer. The
 * factory and method names differ from the returned type, so trace this binding by the module
 * method name.
 */
public final class SecurityModule_ProvideTortarixKeyerFactory implements Factory<SessionEscalationKeyManager> {
  private final Provider<KeystoreRepository> keystoreWrapperProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<HardwareEvaluator> hardwareEvaluatorProvider;

  /**
   * Storing the providers does not resolve them, so building this factory touches neither the
   * keystore nor the hardware evaluator until get() runs.
   */
  public SecurityModule_ProvideTortarixKeyerFactory(
      Provider<KeystoreRepository> keystoreWrapperProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<HardwareEvaluator> hardwareEvaluatorProvider) {
    this.keystoreWrapperProvider = keystoreWrapperProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.hardwareEvaluatorProvider = hardwareEvaluatorProvider;
  }

  @Override
  public SessionEscalationKeyManager get() {
    // All four dependencies are resolved before the module method runs, so a failure in any
    // provider surfaces here and no manager is created.
    return provideTortarixKeyer(keystoreWrapperProvider.get(), buildVariantsProvider.get(), opsMetricsPublisherProvider.get(), hardwareEvaluatorProvider.get());
  }

  public static SecurityModule_ProvideTortarixKeyerFactory create(
      Provider<KeystoreRepository> keystoreWrapperProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<HardwareEvaluator> hardwareEvaluatorProvider) {
    return new SecurityModule_ProvideTortarixKeyerFactory(keystoreWrapperProvider, buildVariantsProvider, opsMetricsPublisherProvider, hardwareEvaluatorProvider);
  }

  public static SessionEscalationKeyManager provideTortarixKeyer(
      KeystoreRepository keystoreWrapper, BuildVariants buildVariants,
      OpsMetricsPublisher opsMetricsPublisher, HardwareEvaluator hardwareEvaluator) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SecurityModule.INSTANCE.provideTortarixKeyer(keystoreWrapper, buildVariants, opsMetricsPublisher, hardwareEvaluator));
  }
}
