/*
 * Dagger Factory that builds a RepeatedApiCallsInterceptor from a RepeatedApiCallsAlertingMonitor,
 * a ConcurrentApiCallsAlertMonitor and a Laboratory provider. get() resolves the two monitor
 * providers on every call but forwards the Laboratory provider itself, so this factory never
 * obtains a Laboratory and leaves that lookup to the interceptor. Construction is delegated to
 * ApiModule.INSTANCE.provideRepeatedApiCallsInterceptor, whose null result becomes a
 * NullPointerException. Nothing is cached, and the static provideRepeatedApiCallsInterceptor
 * method builds the same object from supplied values.
 */
package com.tortarix.api;

import com.tortarix.laboratory.Laboratory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRepeatedApiCallsInterceptorFactory implements Factory<RepeatedApiCallsInterceptor> {
  private final Provider<RepeatedApiCallsAlertingMonitor> repeatedApiCallsAlertingMonitorProvider;

  private final Provider<ConcurrentApiCallsAlertMonitor> concurrentApiCallsAlertMonitorProvider;

  /**
   * Passed through to the module as a Provider, the same way
   * ApiModule_ProvideApiMetricInterceptorFactory passes it.
   */
  private final Provider<Laboratory> laboratoryProvider;

  public ApiModule_ProvideRepeatedApiCallsInterceptorFactory(
      Provider<RepeatedApiCallsAlertingMonitor> repeatedApiCallsAlertingMonitorProvider,
      Provider<ConcurrentApiCallsAlertMonitor> concurrentApiCallsAlertMonitorProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.repeatedApiCallsAlertingMonitorProvider = repeatedApiCallsAlertingMonitorProvider;
    this.concurrentApiCallsAlertMonitorProvider = concurrentApiCallsAlertMonitorProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  @Override
  public RepeatedApiCallsInterceptor get() {
    // Only the two monitor providers are resolved here; laboratoryProvider is handed over
    // unresolved.
    return provideRepeatedApiCallsInterceptor(repeatedApiCallsAlertingMonitorProvider.get(), concurrentApiCallsAlertMonitorProvider.get(), laboratoryProvider);
  }

  public static ApiModule_ProvideRepeatedApiCallsInterceptorFactory create(
      Provider<RepeatedApiCallsAlertingMonitor> repeatedApiCallsAlertingMonitorProvider,
      Provider<ConcurrentApiCallsAlertMonitor> concurrentApiCallsAlertMonitorProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new ApiModule_ProvideRepeatedApiCallsInterceptorFactory(repeatedApiCallsAlertingMonitorProvider, concurrentApiCallsAlertMonitorProvider, laboratoryProvider);
  }

  public static RepeatedApiCallsInterceptor provideRepeatedApiCallsInterceptor(
      RepeatedApiCallsAlertingMonitor repeatedApiCallsAlertingMonitor,
      ConcurrentApiCallsAlertMonitor concurrentApiCallsAlertMonitor,
      Provider<Laboratory> laboratoryProvider) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRepeatedApiCallsInterceptor(repeatedApiCallsAlertingMonitor, concurrentApiCallsAlertMonitor, laboratoryProvider));
  }
}
