/*
 * Builds ProductEventClientImpl objects for dependency injection from eight providers held as
 * fields. A caller either keeps a factory from create and calls get for each new client, or passes
 * already-resolved values straight to newInstance. get resolves seven of the providers at call
 * time but hands the Laboratory provider over unresolved, so the client itself decides when, and
 * how often, a Laboratory is obtained. The factory holds nothing but the providers and caches no
 * result, so every get yields a new client.
 */
package com.tortarix.metrics;

import android.content.SharedPreferences;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ProductEventClientImpl}s.
 */
@SuppressWarnings("rawtypes")
public final class ProductEventClientImpl_Factory implements Factory<ProductEventClientImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<RudderWrapper> rudderClientProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Passed through to the client as a Provider rather than resolved here; see get.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  /**
   * Only stores the providers; none is called until get, so building the factory creates no
   * dependency.
   */
  public ProductEventClientImpl_Factory(
      Provider<Clock> clockProvider,
      Provider<RudderWrapper> rudderClientProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    this.clockProvider = clockProvider;
    this.rudderClientProvider = rudderClientProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildVariantsProvider = buildVariantsProvider;
  }

  /**
   * Providers are called in argument order, clock first and build variants last, so any side
   * effect or failure in them happens in that order; a throwing provider stops the call before any
   * client is built.
   */
  @Override
  public ProductEventClientImpl get() {
    // laboratoryProvider goes in as itself, not its value, matching the Provider<Laboratory>
    // parameter of newInstance and of the client constructor.
    return newInstance(
        clockProvider.get(),
        rudderClientProvider.get(),
        applicationEnvironmentProvider.get(),
        errorReporterProvider.get(),
        opsMetricsPublisherProvider.get(),
        laboratoryProvider,
        sharedPreferencesProvider.get(),
        buildVariantsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves nothing.
   */
  public static ProductEventClientImpl_Factory create(
      Provider<Clock> clockProvider,
      Provider<RudderWrapper> rudderClientProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    return new ProductEventClientImpl_Factory(
        clockProvider,
        rudderClientProvider,
        applicationEnvironmentProvider,
        errorReporterProvider,
        opsMetricsPublisherProvider,
        laboratoryProvider,
        sharedPreferencesProvider,
        buildVariantsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies, keeping the client
   * constructor's argument order.
   */
  public static ProductEventClientImpl newInstance(
      Clock clock,
      RudderWrapper rudderClient,
      ApplicationEnvironment applicationEnvironment,
      ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher,
      Provider<Laboratory> laboratoryProvider,
      SharedPreferences sharedPreferences,
      BuildVariants buildVariants) {
    return new ProductEventClientImpl(
        clock,
        rudderClient,
        applicationEnvironment,
        errorReporter,
        opsMetricsPublisher,
        laboratoryProvider,
        sharedPreferences,
        buildVariants);
  }
}
