/*
 * Assembles LockHelper from nine injected dependencies: cryptography helpers, access-token storage
 * and repository, build variant data, SharedPreferences, and crash, error and metrics reporting.
 * The constructor and create() only record the nine providers. get() resolves each provider once
 * and passes the values positionally to newInstance, which calls the LockHelper constructor.
 * Because arguments are positional, adding or removing a dependency means updating the fields,
 * both constructors, create(), get() and newInstance together, keeping the same order in each.
 */
package com.tortarix.authentication;

import android.content.SharedPreferences;

import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHelper_Factory implements Factory<LockHelper> {
  private final Provider<CryptographyCore> cryptographyCoreProvider;

  private final Provider<AesGcmCryptographyHelper> gcmCryptoHelperProvider;

  /**
   * The field is named tokenStorageManagerProvider but holds an AccessTokenSaver provider.
   * newInstance forwards it as the tokenStorageManager argument, the third constructor parameter.
   */
  private final Provider<AccessTokenSaver> tokenStorageManagerProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * construction.
   */
  public LockHelper_Factory(Provider<CryptographyCore> cryptographyCoreProvider,
      Provider<AesGcmCryptographyHelper> gcmCryptoHelperProvider,
      Provider<AccessTokenSaver> tokenStorageManagerProvider, Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> prefsProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.cryptographyCoreProvider = cryptographyCoreProvider;
    this.gcmCryptoHelperProvider = gcmCryptoHelperProvider;
    this.tokenStorageManagerProvider = tokenStorageManagerProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.prefsProvider = prefsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public LockHelper get() {
    // Java evaluates arguments left to right, so cryptographyCoreProvider is queried first and
    // errorReporterProvider last. If any provider throws, the providers after it are not queried
    // and no LockHelper is built. Each call yields a new LockHelper.
    return newInstance(cryptographyCoreProvider.get(), gcmCryptoHelperProvider.get(), tokenStorageManagerProvider.get(), buildVariantsProvider.get(), prefsProvider.get(), crashReporterProvider.get(), opsMetricsPublisherProvider.get(), accessTokenRepositoryProvider.get(), errorReporterProvider.get());
  }

  public static LockHelper_Factory create(Provider<CryptographyCore> cryptographyCoreProvider,
      Provider<AesGcmCryptographyHelper> gcmCryptoHelperProvider,
      Provider<AccessTokenSaver> tokenStorageManagerProvider, Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> prefsProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new LockHelper_Factory(cryptographyCoreProvider, gcmCryptoHelperProvider, tokenStorageManagerProvider, buildVariantsProvider, prefsProvider, crashReporterProvider, opsMetricsPublisherProvider, accessTokenRepositoryProvider, errorReporterProvider);
  }

  /**
   * This is a static path for callers that already hold all nine dependencies and want to skip the
   * providers. The parameter order mirrors the fields and the LockHelper constructor.
   */
  public static LockHelper newInstance(CryptographyCore cryptographyCore,
      AesGcmCryptographyHelper gcmCryptoHelper, AccessTokenSaver tokenStorageManager,
      BuildVariants buildVariants, SharedPreferences prefs, CrashReporter crashReporter,
      OpsMetricsPublisher opsMetricsPublisher, AccessTokenRepository accessTokenRepository,
      ErrorReporter errorReporter) {
    return new LockHelper(cryptographyCore, gcmCryptoHelper, tokenStorageManager, buildVariants, prefs, crashReporter, opsMetricsPublisher, accessTokenRepository, errorReporter);
  }
}
