/*
 * Supplies a KeystoreRepository to Dagger through SecurityModule.provideKeystoreWrapper, using an
 * ErrorReporter and a CrashReporter. Unlike the crash reporter, the error reporter is handed over
 * as a Provider, so this factory never resolves it.
 */
package com.tortarix;

import com.tortarix.authentication.KeystoreRepository;
import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvideKeystoreWrapperFactory implements Factory<KeystoreRepository> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public SecurityModule_ProvideKeystoreWrapperFactory(Provider<ErrorReporter> errorReporterProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public KeystoreRepository get() {
    // Only crashReporterProvider is resolved here; errorReporterProvider goes through as is,
    // leaving the module to call get() on it when and if it needs an ErrorReporter.
    return provideKeystoreWrapper(errorReporterProvider, crashReporterProvider.get());
  }

  public static SecurityModule_ProvideKeystoreWrapperFactory create(
      Provider<ErrorReporter> errorReporterProvider, Provider<CrashReporter> crashReporterProvider) {
    return new SecurityModule_ProvideKeystoreWrapperFactory(errorReporterProvider, crashReporterProvider);
  }

  public static KeystoreRepository provideKeystoreWrapper(
      Provider<ErrorReporter> errorReporterProvider, CrashReporter crashReporter) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SecurityModule.INSTANCE.provideKeystoreWrapper(errorReporterProvider, crashReporter));
  }
}
