/*
 * Dagger factory for RepeatedApiCallsAlertingMonitor, built from an ErrorReporter, a Clock and a
 * list of String matchers. The constructor only stores the three providers. Each get() resolves
 * all three in constructor order and passes them to newInstance, so every monitor gets the
 * reporter, clock and matcher list current at that call.
 */
package com.tortarix.api;

import com.tortarix.error.ErrorReporter;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.hamcrest.Matcher;

public final class RepeatedApiCallsAlertingMonitor_Factory implements Factory<RepeatedApiCallsAlertingMonitor> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Same List<Matcher<String>> type that
   * RepeatedApiCallsAllowedKeysModule_ProvideAllowedKeysFactory supplies; the list itself is
   * resolved only at get().
   */
  private final Provider<List<Matcher<String>>> allowedKeysProvider;

  public RepeatedApiCallsAlertingMonitor_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<Clock> clockProvider, Provider<List<Matcher<String>>> allowedKeysProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.clockProvider = clockProvider;
    this.allowedKeysProvider = allowedKeysProvider;
  }

  @Override
  public RepeatedApiCallsAlertingMonitor get() {
    return newInstance(errorReporterProvider.get(), clockProvider.get(), allowedKeysProvider.get());
  }

  public static RepeatedApiCallsAlertingMonitor_Factory create(
      Provider<ErrorReporter> errorReporterProvider, Provider<Clock> clockProvider,
      Provider<List<Matcher<String>>> allowedKeysProvider) {
    return new RepeatedApiCallsAlertingMonitor_Factory(errorReporterProvider, clockProvider, allowedKeysProvider);
  }

  public static RepeatedApiCallsAlertingMonitor newInstance(ErrorReporter errorReporter, Clock clock,
      List<Matcher<String>> allowedKeys) {
    // The list reference is passed through as received.
    return new RepeatedApiCallsAlertingMonitor(errorReporter, clock, allowedKeys);
  }
}
