/*
 * Dagger factory for TortarixBiometricPrompt that stores eight providers. get() reads each one
 * once, in declaration order, passes the values to BiometricModule.provideTortarixBiometricPrompt
 * and rejects a null result. The names are backquoted because they contain a dollar sign.
 */
package com.tortarix

import android.content.Context
import android.content.SharedPreferences
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.BiometricPromptFactory
import com.tortarix.authentication.LockHelper
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.error.ErrorFormatter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * The module method is internal, so its generated name carries the module suffix. Every get()
 * resolves all eight dependencies and builds a new prompt.
 */
class `BiometricModule_Companion_ProvideTortarixBiometricPrompt$authentication_productionReleaseFactory`(
  private val context: Provider<Context>,
  private val toaster: Provider<Toaster>,
  private val lockHelper: Provider<LockHelper>,
  private val errorFormatter: Provider<ErrorFormatter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val authenticationHelper: Provider<AuthenticationHelper>,
  private val prefs: Provider<SharedPreferences>,
  private val promptBuilder: Provider<BiometricPromptFactory>,
) : Factory<TortarixBiometricPrompt> {
  /**
   * Values are read left to right, context first and promptBuilder last. Each provider decides
   * whether it hands back a shared or a fresh instance.
   */
  override fun get(): TortarixBiometricPrompt = `provideTortarixBiometricPrompt$authentication_productionRelease`(
    context.get(), toaster.get(), lockHelper.get(), errorFormatter.get(), opsMetricsPublisher.get(),
    authenticationHelper.get(), prefs.get(), promptBuilder.get())

  companion object {
    // Only wraps the providers; nothing is resolved until get(), so building the factory early
    // looks up no dependencies.
    @JvmStatic
    fun create(
      context: Provider<Context>,
      toaster: Provider<Toaster>,
      lockHelper: Provider<LockHelper>,
      errorFormatter: Provider<ErrorFormatter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      authenticationHelper: Provider<AuthenticationHelper>,
      prefs: Provider<SharedPreferences>,
      promptBuilder: Provider<BiometricPromptFactory>,
    ): `BiometricModule_Companion_ProvideTortarixBiometricPrompt$authentication_productionReleaseFactory` =
      `BiometricModule_Companion_ProvideTortarixBiometricPrompt$authentication_productionReleaseFactory`(
        context, toaster, lockHelper, errorFormatter, opsMetricsPublisher, authenticationHelper,
        prefs, promptBuilder)

    // Callable with plain values instead of providers, passed to the module method unchanged and
    // in the same order. A null result throws NullPointerException with the given message rather
    // than reaching the caller.
    @JvmStatic
    fun `provideTortarixBiometricPrompt$authentication_productionRelease`(
      context: Context,
      toaster: Toaster,
      lockHelper: LockHelper,
      errorFormatter: ErrorFormatter,
      opsMetricsPublisher: OpsMetricsPublisher,
      authenticationHelper: AuthenticationHelper,
      prefs: SharedPreferences,
      promptBuilder: BiometricPromptFactory,
    ): TortarixBiometricPrompt = Preconditions.checkNotNull(
      BiometricModule.provideTortarixBiometricPrompt(context, toaster, lockHelper, errorFormatter,
        opsMetricsPublisher, authenticationHelper, prefs, promptBuilder),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
