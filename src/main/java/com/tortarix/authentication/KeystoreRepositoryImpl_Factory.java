/*
 * Builds KeystoreRepositoryImpl objects from an ErrorReporter provider and a CrashReporter
 * provider, which it treats differently. The CrashReporter is resolved in get() and passed as a
 * value. The ErrorReporter provider itself is handed to the repository, so this factory never
 * obtains an ErrorReporter.
 */
package com.tortarix.authentication;

import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeystoreRepositoryImpl_Factory implements Factory<KeystoreRepositoryImpl> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public KeystoreRepositoryImpl_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public KeystoreRepositoryImpl get() {
    // errorReporterProvider is passed without calling get(), so any ErrorReporter lookup, and any
    // exception it raises, happens later inside KeystoreRepositoryImpl rather than while this
    // factory builds the repository.
    return newInstance(errorReporterProvider, crashReporterProvider.get());
  }

  public static KeystoreRepositoryImpl_Factory create(Provider<ErrorReporter> errorReporterProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new KeystoreRepositoryImpl_Factory(errorReporterProvider, crashReporterProvider);
  }

  /**
   * The first parameter is a Provider rather than an ErrorReporter, so direct callers must also
   * supply a provider, not a resolved reporter.
   */
  public static KeystoreRepositoryImpl newInstance(Provider<ErrorReporter> errorReporterProvider,
      CrashReporter crashReporter) {
    return new KeystoreRepositoryImpl(errorReporterProvider, crashReporter);
  }
}
