/*
 * Constructs ConcurrentApiCallsAlertMonitor from an error reporter, a clock and a list of Hamcrest
 * string matchers held as allowedKeys. get() resolves the three providers in that order and passes
 * them to newInstance, which calls the constructor.
 */
package com.tortarix.api;

import com.tortarix.error.ErrorReporter;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.hamcrest.Matcher;

/**
 * Builds ConcurrentApiCallsAlertMonitor from its @Inject constructor; each get() constructs a new instance.
 */
public final class ConcurrentApiCallsAlertMonitor_Factory implements Factory<ConcurrentApiCallsAlertMonitor> {
  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<Clock> clockProvider;
  /**
   * Its type, a List of Matcher of String, is the same type that
   * ConcurrentApiCallsAllowedKeysModule_ProvideAllowedKeysFactory produces.
   */
  private final Provider<List<Matcher<String>>> allowedKeysProvider;

  public ConcurrentApiCallsAlertMonitor_Factory(Provider<ErrorReporter> errorReporterProvider, Provider<Clock> clockProvider, Provider<List<Matcher<String>>> allowedKeysProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.clockProvider = clockProvider;
    this.allowedKeysProvider = allowedKeysProvider;
  }

  @Override
  public ConcurrentApiCallsAlertMonitor get() {
    // Each get() resolves the allowed-key list again; whether that list is a new object depends on
    // its provider.
    return newInstance(errorReporterProvider.get(), clockProvider.get(), allowedKeysProvider.get());
  }

  public static ConcurrentApiCallsAlertMonitor_Factory create(Provider<ErrorReporter> errorReporterProvider, Provider<Clock> clockProvider, Provider<List<Matcher<String>>> allowedKeysProvider) {
    return new ConcurrentApiCallsAlertMonitor_Factory(errorReporterProvider, clockProvider, allowedKeysProvider);
  }

  public static ConcurrentApiCallsAlertMonitor newInstance(ErrorReporter errorReporter, Clock clock, List<Matcher<String>> allowedKeys) {
    return new ConcurrentApiCallsAlertMonitor(errorReporter, clock, allowedKeys);
  }
}
