/*
 * Adapts MetricsModule.Companion.provideEventClient to Dagger's Factory interface for building a
 * ProductEventClient. The eight providers are stored at construction. Each get() resolves seven of
 * them straight away and passes the Laboratory provider itself, so the Laboratory lookup happens
 * only when, and if, the module method calls it. The module's result goes through
 * checkNotNullFromProvides, which throws a NullPointerException instead of handing null to the
 * injection site.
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

public final class MetricsModule_Companion_ProvideEventClientFactory implements Factory<ProductEventClient> {
  private final Provider<Clock> clockProvider;

  /**
   * This one is never resolved in this class; provideEventClient receives it as a Provider.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<RudderWrapper> rudderstackClientProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  public MetricsModule_Companion_ProvideEventClientFactory(Provider<Clock> clockProvider,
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
    // Nothing is cached here; every call resolves the seven providers again, in argument order,
    // and invokes the module method anew.
    return provideEventClient(clockProvider.get(), laboratoryProvider, rudderstackClientProvider.get(), applicationEnvironmentProvider.get(), errorReporterProvider.get(), opsMetricsPublisherProvider.get(), sharedPreferencesProvider.get(), buildVariantsProvider.get());
  }

  public static MetricsModule_Companion_ProvideEventClientFactory create(
      Provider<Clock> clockProvider, Provider<Laboratory> laboratoryProvider,
      Provider<RudderWrapper> rudderstackClientProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildVariants> buildVariantsProvider) {
    return new MetricsModule_Companion_ProvideEventClientFactory(clockProvider, laboratoryProvider, rudderstackClientProvider, applicationEnvironmentProvider, errorReporterProvider, opsMetricsPublisherProvider, sharedPreferencesProvider, buildVariantsProvider);
  }

  /**
   * A static entry point for callers that hold resolved values; the argument order must match the
   * module method, with the Laboratory provider second and SharedPreferences passed as
   * metricsPreferences.
   */
  public static ProductEventClient provideEventClient(Clock clock,
      Provider<Laboratory> laboratoryProvider, RudderWrapper rudderstackClient,
      ApplicationEnvironment applicationEnvironment, ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher, SharedPreferences metricsPreferences,
      BuildVariants buildVariants) {
    return Preconditions.checkNotNullFromProvides(MetricsModule.Companion.provideEventClient(clock, laboratoryProvider, rudderstackClient, applicationEnvironment, errorReporter, opsMetricsPublisher, metricsPreferences, buildVariants));
  }
}
