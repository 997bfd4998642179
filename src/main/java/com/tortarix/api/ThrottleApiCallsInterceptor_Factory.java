/*
 * Dagger factory for ThrottleApiCallsInterceptor, built from a Clock and an ErrorReporter. Both
 * providers are stored by the constructor and resolved only inside get(), in constructor order, so
 * each new interceptor receives the clock and reporter current at that call. newInstance offers
 * the same construction for callers that already hold both objects.
 */
package com.tortarix.api;

import com.tortarix.error.ErrorReporter;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThrottleApiCallsInterceptor_Factory implements Factory<ThrottleApiCallsInterceptor> {
  private final Provider<Clock> clockProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public ThrottleApiCallsInterceptor_Factory(Provider<Clock> clockProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.clockProvider = clockProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ThrottleApiCallsInterceptor get() {
    return newInstance(clockProvider.get(), errorReporterProvider.get());
  }

  public static ThrottleApiCallsInterceptor_Factory create(Provider<Clock> clockProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new ThrottleApiCallsInterceptor_Factory(clockProvider, errorReporterProvider);
  }

  public static ThrottleApiCallsInterceptor newInstance(Clock clock, ErrorReporter errorReporter) {
    return new ThrottleApiCallsInterceptor(clock, errorReporter);
  }
}
