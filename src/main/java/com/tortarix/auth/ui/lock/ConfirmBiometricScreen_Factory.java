/*
 * Creates ConfirmBiometricScreen instances from four provider-supplied services: lock helper,
 * metrics publisher, biometric prompt and toolbar helper. An unsecured token and a confirmation
 * callback are also passed per call. ConfirmBiometricScreenFactory_Impl reaches this class through
 * get. newInstance then performs the constructor call with the services first and the call-time
 * values last.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.authentication.LockHelper;
import com.tortarix.biometric.TortarixBiometricPrompt;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.BiometricLockConfirmationResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmBiometricScreen_Factory {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<TortarixBiometricPrompt> biometricPromptProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public ConfirmBiometricScreen_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<TortarixBiometricPrompt> biometricPromptProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.biometricPromptProvider = biometricPromptProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * The parameter encryptedAccessToken is typed AccessToken.Unencrypted.Unsecured; it is the value
   * ConfirmBiometricScreenFactory_Impl receives as unsecuredAccessToken. Each call re-reads all
   * four providers, so each screen gets whatever those bindings supply at that moment.
   */
  public ConfirmBiometricScreen get(AccessToken.Unencrypted.Unsecured encryptedAccessToken,
      Function1<? super BiometricLockConfirmationResult, Unit> result) {
    return newInstance(lockHelperProvider.get(), opsMetricsPublisherProvider.get(), biometricPromptProvider.get(), toolbarHelperProvider.get(), encryptedAccessToken, result);
  }

  public static ConfirmBiometricScreen_Factory create(Provider<LockHelper> lockHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<TortarixBiometricPrompt> biometricPromptProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ConfirmBiometricScreen_Factory(lockHelperProvider, opsMetricsPublisherProvider, biometricPromptProvider, toolbarHelperProvider);
  }

  /**
   * The argument order is lock helper, publisher, prompt, toolbar helper, token, callback. Here
   * the toolbar helper comes after the prompt, while AuthenticatePinScreen_Factory passes it
   * second, so the two orders cannot be copied between classes.
   */
  public static ConfirmBiometricScreen newInstance(LockHelper lockHelper,
      OpsMetricsPublisher opsMetricsPublisher, TortarixBiometricPrompt biometricPrompt,
      ToolbarHelper toolbarHelper, AccessToken.Unencrypted.Unsecured encryptedAccessToken,
      Function1<? super BiometricLockConfirmationResult, Unit> result) {
    return new ConfirmBiometricScreen(lockHelper, opsMetricsPublisher, biometricPrompt, toolbarHelper, encryptedAccessToken, result);
  }
}
