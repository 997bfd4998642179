/*
 * Supplies the app's key management and AES-GCM encryption objects to the dependency graph. The
 * keystore repository is one app-scoped instance, shared by the session escalation key manager and
 * by each encryption helper, which also reads shared preferences.
 */
package com.tortarix

import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.auth.SessionEscalationKeyManager
import com.tortarix.authentication.AesGcmCryptographyHelper
import com.tortarix.authentication.CryptographyCore
import com.tortarix.authentication.HardwareEvaluator
import com.tortarix.authentication.KeystoreRepository
import com.tortarix.authentication.KeystoreRepositoryImpl
import com.tortarix.authentication.SessionEscalationKeyManagerImpl
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Provider

@Module
internal object SecurityModule {

  @SingleIn(AppScope::class)
  @Provides
  fun provideTortarixKeyer(
    keystoreWrapper: KeystoreRepository,
    buildVariants: BuildVariants,
    opsMetricsPublisher: OpsMetricsPublisher,
    hardwareEvaluator: HardwareEvaluator,
  ): SessionEscalationKeyManager =
    SessionEscalationKeyManagerImpl(
      keystoreWrapper,
      buildVariants,
      opsMetricsPublisher,
      hardwareEvaluator,
    )

  /**
   * Passes a Provider for the error reporter, so the repository obtains it through get when needed
   * rather than at construction.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideKeystoreWrapper(
    errorReporterProvider: Provider<ErrorReporter>,
    crashReporter: CrashReporter,
  ): KeystoreRepository = KeystoreRepositoryImpl(
    errorReporterProvider,
    crashReporter,
  )

  /**
   * Reusable lets Dagger reuse an instance where convenient, but unlike the SingleIn providers
   * above it may create more than one.
   */
  @Reusable
  @Provides
  fun provideGcmCryptographyHelper(
    prefs: SharedPreferences,
    cryptographyHelper: CryptographyCore,
    keystoreWrapper: KeystoreRepository,
  ) = AesGcmCryptographyHelper(prefs, cryptographyHelper, keystoreWrapper, true)
}
