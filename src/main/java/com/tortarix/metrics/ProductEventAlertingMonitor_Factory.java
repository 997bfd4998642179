/*
 * Builds ProductEventAlertingMonitor for Dagger from three providers that the constructor only
 * stores. Each get() asks every provider for a value (the error reporter, the clock and the list
 * of hamcrest string matchers for allowed keys), then passes them to newInstance. newInstance
 * calls the monitor's constructor, so every call yields a new monitor. create() makes a new
 * factory each time rather than sharing one.
 */
package com.tortarix.metrics;

import com.tortarix.error.ErrorReporter;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.hamcrest.Matcher;

public final class ProductEventAlertingMonitor_Factory implements Factory<ProductEventAlertingMonitor> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<List<Matcher<String>>> allowedKeysProvider;

  public ProductEventAlertingMonitor_Factory(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<Clock> clockProvider,
      Provider<List<Matcher<String>>> allowedKeysProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.clockProvider = clockProvider;
    this.allowedKeysProvider = allowedKeysProvider;
  }

  @Override
  public ProductEventAlertingMonitor get() {
    return newInstance(errorReporterProvider.get(), clockProvider.get(), allowedKeysProvider.get());
  }

  public static ProductEventAlertingMonitor_Factory create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<Clock> clockProvider,
      Provider<List<Matcher<String>>> allowedKeysProvider) {
    return new ProductEventAlertingMonitor_Factory(errorReporterProvider, clockProvider, allowedKeysProvider);
  }

  /**
   * Static route that constructs the monitor straight from given values, without going through the
   * providers.
   */
  public static ProductEventAlertingMonitor newInstance(ErrorReporter errorReporter, Clock clock, List<Matcher<String>> allowedKeys) {
    return new ProductEventAlertingMonitor(errorReporter, clock, allowedKeys);
  }
}
