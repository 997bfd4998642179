/*
 * Dagger factory for RepeatedApiCallsInterceptor that mixes eager and deferred dependencies. On
 * each get(), the repeated-calls monitor and the concurrent-calls monitor are resolved to
 * instances. The Laboratory provider itself is handed to the interceptor, so the interceptor
 * decides when to call get() on it.
 */
package com.tortarix.api;

import com.tortarix.laboratory.Laboratory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepeatedApiCallsInterceptor_Factory implements Factory<RepeatedApiCallsInterceptor> {
  private final Provider<RepeatedApiCallsAlertingMonitor> repeatedApiCallsAlertingMonitorProvider;

  private final Provider<ConcurrentApiCallsAlertMonitor> concurrentApiCallsAlertMonitorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public RepeatedApiCallsInterceptor_Factory(
      Provider<RepeatedApiCallsAlertingMonitor> repeatedApiCallsAlertingMonitorProvider,
      Provider<ConcurrentApiCallsAlertMonitor> concurrentApiCallsAlertMonitorProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.repeatedApiCallsAlertingMonitorProvider = repeatedApiCallsAlertingMonitorProvider;
    this.concurrentApiCallsAlertMonitorProvider = concurrentApiCallsAlertMonitorProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  @Override
  public RepeatedApiCallsInterceptor get() {
    // laboratoryProvider is passed unresolved, so no Laboratory is created here. Each later get()
    // by the interceptor obtains a Laboratory from the provider at that time, and the interceptor
    // can build without one existing yet.
    return newInstance(repeatedApiCallsAlertingMonitorProvider.get(), concurrentApiCallsAlertMonitorProvider.get(), laboratoryProvider);
  }

  public static RepeatedApiCallsInterceptor_Factory create(
      Provider<RepeatedApiCallsAlertingMonitor> repeatedApiCallsAlertingMonitorProvider,
      Provider<ConcurrentApiCallsAlertMonitor> concurrentApiCallsAlertMonitorProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RepeatedApiCallsInterceptor_Factory(repeatedApiCallsAlertingMonitorProvider, concurrentApiCallsAlertMonitorProvider, laboratoryProvider);
  }

  /**
   * The third parameter is a Provider, not a Laboratory, so callers using this method directly
   * must supply a provider too.
   */
  public static RepeatedApiCallsInterceptor newInstance(
      RepeatedApiCallsAlertingMonitor repeatedApiCallsAlertingMonitor,
      ConcurrentApiCallsAlertMonitor concurrentApiCallsAlertMonitor,
      Provider<Laboratory> laboratoryProvider) {
    return new RepeatedApiCallsInterceptor(repeatedApiCallsAlertingMonitor, concurrentApiCallsAlertMonitor, laboratoryProvider);
  }
}
