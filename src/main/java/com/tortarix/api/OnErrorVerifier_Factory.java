/*
 * Dagger factory that builds an OnErrorVerifier around an ErrorReporter. The framework calls
 * create() once to wrap the reporter provider; each get() then resolves the provider and
 * constructs a new verifier via newInstance.
 */
package com.tortarix.api;

import com.tortarix.error.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnErrorVerifier_Factory implements Factory<OnErrorVerifier> {
  private final Provider<ErrorReporter> errorReporterProvider;

  public OnErrorVerifier_Factory(Provider<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public OnErrorVerifier get() {
    return newInstance(errorReporterProvider.get());
  }

  public static OnErrorVerifier_Factory create(Provider<ErrorReporter> errorReporterProvider) {
    return new OnErrorVerifier_Factory(errorReporterProvider);
  }

  /**
   * Direct constructor call, for use when an ErrorReporter is already at hand.
   */
  public static OnErrorVerifier newInstance(ErrorReporter errorReporter) {
    return new OnErrorVerifier(errorReporter);
  }
}
