/*
 * Wires biometric authentication into the AppScope graph, which Anvil merges this module into. Two
 * @Binds methods map the BiometricManagerWrapper and BiometricPromptFactory interfaces to their
 * Impl classes. The companion's provider then builds TortarixBiometricPrompt from app services,
 * and it receives the prompt factory through that binding.
 */
package com.tortarix

import android.content.Context
import android.content.SharedPreferences

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.BiometricManagerWrapper
import com.tortarix.authentication.BiometricManagerWrapperImpl
import com.tortarix.authentication.BiometricPromptFactory
import com.tortarix.authentication.BiometricPromptFactoryImpl
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.TortarixBiometricPromptImpl
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorFormatter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
internal interface BiometricModule {
  @Binds
  public fun bindBiometricManagerWrapper(
    impl: BiometricManagerWrapperImpl,
  ): BiometricManagerWrapper

  @Binds
  public fun bindsBiometricPromptBuilder(
    impl: BiometricPromptFactoryImpl
  ): BiometricPromptFactory

  public companion object {
    @Provides
    internal fun provideTortarixBiometricPrompt(
      context: Context,
      toaster: Toaster,
      lockHelper: LockHelper,
      errorFormatter: ErrorFormatter,
      opsMetricsPublisher: OpsMetricsPublisher,
      authenticationHelper: AuthenticationHelper,
      prefs: SharedPreferences,
      promptBuilder: BiometricPromptFactory,
    ): TortarixBiometricPrompt =
      TortarixBiometricPromptImpl(
        context = context,
        toaster = toaster,
        lockHelper = lockHelper,
        errorFormatter = errorFormatter,
        authenticationHelper = authenticationHelper,
        prefs = prefs,
        opsMetricsPublisher = opsMetricsPublisher,
        biometricPromptFactory = promptBuilder,
      )
  }
}
