/*
 * Supplies ErrorReporter instances for Dagger from build variant, crash reporter and toaster
 * providers. The first two are resolved when get runs. The toaster provider is handed over
 * unresolved, so ErrorReporter obtains a Toaster only when, and as often as, it asks for one.
 */
package com.tortarix.error;

import com.tortarix.crash.CrashReporter;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorReporter_Factory implements Factory<ErrorReporter> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Toaster> toasterProvider;

  public ErrorReporter_Factory(Provider<BuildVariants> buildVariantsProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Toaster> toasterProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * A new ErrorReporter is built on every call; resolving the toaster here instead would request a
   * Toaster up front even when ErrorReporter never needs one.
   */
  @Override
  public ErrorReporter get() {
    return newInstance(buildVariantsProvider.get(), crashReporterProvider.get(), toasterProvider);
  }

  public static ErrorReporter_Factory create(Provider<BuildVariants> buildVariantsProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Toaster> toasterProvider) {
    return new ErrorReporter_Factory(buildVariantsProvider, crashReporterProvider, toasterProvider);
  }

  public static ErrorReporter newInstance(BuildVariants buildVariants,
      CrashReporter crashReporter, Provider<Toaster> toasterProvider) {
    return new ErrorReporter(buildVariants, crashReporter, toasterProvider);
  }
}
