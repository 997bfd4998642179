/*
 * Builds a ProductEventClient for Dagger from eight dependencies through
 * MetricsModule.provideEventClient. Providers are stored at construction and resolved only in
 * get(). Seven are turned into instances, and the Laboratory provider is forwarded as is. Because
 * the OpsMetricsPublisher provider is resolved inside get(), building an event client also builds
 * or fetches a publisher first.
 */
package com.tortarix.metrics;

import android.content.SharedPreferences;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reruns the module method; whether the same client comes back is decided by the scope
 * of the binding, not here.
 */
public final class MetricsModule_ProvideEventClientFactory implements Factory<ProductEventClient> {
  private final Provider<Clock> clockProvider;

  /**
   * Passed through as a Provider, so Laboratory is not requested while the client is being built.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<RudderWrapper> rudderstackClientProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Resolved eagerly in get(), so any failure while building the publisher surfaces as a failure
   * to build the event client.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  public MetricsModule_ProvideEventClientFactory(Provider<Clock> clockProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<RudderWrapper> rudderstackClientProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    this.clockProvider = clockProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.rudderstackClientProvider = rudderstackClientProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildVariantsProvider = buildVariantsProvider;
  }

  @Override
  public ProductEventClient get() {
    // Arguments follow the module method's parameter order; swapping two providers of the same
    // type would compile and silently miswire them.
    return provideEventClient(clockProvider.get(), laboratoryProvider, rudderstackClientProvider.get(), applicationEnvironmentProvider.get(), errorReporterProvider.get(), opsMetricsPublisherProvider.get(), sharedPreferencesProvider.get(), buildVariantsProvider.get());
  }

  public static MetricsModule_ProvideEventClientFactory create(Provider<Clock> clockProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<RudderWrapper> rudderstackClientProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    // Only wraps the providers; no lookup happens until get().
    return new MetricsModule_ProvideEventClientFactory(clockProvider, laboratoryProvider, rudderstackClientProvider, applicationEnvironmentProvider, errorReporterProvider, opsMetricsPublisherProvider, sharedPreferencesProvider, buildVariantsProvider);
  }

  public static ProductEventClient provideEventClient(Clock clock,
      Provider<Laboratory> laboratory, RudderWrapper rudderstackClient,
      ApplicationEnvironment applicationEnvironment, ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher, SharedPreferences sharedPreferences,
      BuildVariants buildVariants) {
    // Throws NullPointerException if the module returns null, so a null ProductEventClient never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(MetricsModule.provideEventClient(clock, laboratory, rudderstackClient, applicationEnvironment, errorReporter, opsMetricsPublisher, sharedPreferences, buildVariants));
  }
}
