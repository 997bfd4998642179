/*
 * Builds TrackAccountCredentialStore objects by constructor injection, following Dagger's Factory
 * contract. The constructor or create keeps three Providers. get() takes one value from each and
 * passes them to newInstance, which calls the store's constructor with those arguments in the same
 * order.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.authentication.UserInfoManager;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAccountCredentialStore_Factory implements Factory<TrackAccountCredentialStore> {
  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public TrackAccountCredentialStore_Factory(Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Laboratory> laboratoryProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  @Override
  public TrackAccountCredentialStore get() {
    // Nothing is cached here, so two get() calls make two separate stores, each built from freshly
    // fetched dependencies.
    return newInstance(userInfoManagerProvider.get(), errorReporterProvider.get(), laboratoryProvider.get());
  }

  public static TrackAccountCredentialStore_Factory create(
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Laboratory> laboratoryProvider) {
    return new TrackAccountCredentialStore_Factory(userInfoManagerProvider, errorReporterProvider, laboratoryProvider);
  }

  /**
   * Bypasses the Providers, so a caller that already holds the three dependencies can build a
   * store directly.
   */
  public static TrackAccountCredentialStore newInstance(UserInfoManager userInfoManager,
      ErrorReporter errorReporter, Laboratory laboratory) {
    return new TrackAccountCredentialStore(userInfoManager, errorReporter, laboratory);
  }
}
