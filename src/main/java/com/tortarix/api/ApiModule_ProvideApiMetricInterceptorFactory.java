/*
 * Dagger Factory that produces an ApiMetricInterceptor by handing its dependencies to
 * ApiModule.INSTANCE.provideApiMetricInterceptor. get() resolves the publisher, error reporter,
 * crash reporter and clock providers on every call. The Laboratory provider is instead passed
 * through unresolved, which leaves it to the interceptor to decide when to fetch a Laboratory.
 * This factory caches nothing, so each get() returns whatever the module method creates. The
 * static provideApiMetricInterceptor method allows the same construction without a factory
 * instance. A null result from the module is turned into a NullPointerException.
 */
package com.tortarix.api;

import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiMetricInterceptorFactory implements Factory<ApiMetricInterceptor> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Held and forwarded as a Provider, not an instance, so get() never calls
   * laboratoryProvider.get() itself.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Clock> clockProvider;

  public ApiModule_ProvideApiMetricInterceptorFactory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Clock> clockProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ApiMetricInterceptor get() {
    // The four providers are resolved in argument order before the module is called, so a failure
    // in any of them stops construction.
    return provideApiMetricInterceptor(opsMetricsPublisherProvider.get(), laboratoryProvider, errorReporterProvider.get(), crashReporterProvider.get(), clockProvider.get());
  }

  public static ApiModule_ProvideApiMetricInterceptorFactory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Clock> clockProvider) {
    return new ApiModule_ProvideApiMetricInterceptorFactory(opsMetricsPublisherProvider, laboratoryProvider, errorReporterProvider, crashReporterProvider, clockProvider);
  }

  public static ApiMetricInterceptor provideApiMetricInterceptor(
      OpsMetricsPublisher opsMetricsPublisher, Provider<Laboratory> laboratoryProvider,
      ErrorReporter errorReporter, CrashReporter crashReporter, Clock clock) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise returns its result unchanged.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiMetricInterceptor(opsMetricsPublisher, laboratoryProvider, errorReporter, crashReporter, clock));
  }
}
