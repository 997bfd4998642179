/*
 * Creates AuthenticateBiometricScreen instances. Three provider-supplied services (lock helper,
 * metrics publisher, biometric prompt) are combined with an encrypted access token and a result
 * callback that vary per call. AuthenticateBiometricScreenFactory_Impl reaches this class through
 * get, and newInstance holds the actual constructor call.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.authentication.LockHelper;
import com.tortarix.biometric.TortarixBiometricPrompt;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.BiometricLockAuthenticationResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticateBiometricScreen_Factory {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<TortarixBiometricPrompt> biometricPromptProvider;

  public AuthenticateBiometricScreen_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<TortarixBiometricPrompt> biometricPromptProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.biometricPromptProvider = biometricPromptProvider;
  }

  /**
   * The providers are read on every call in the order they are declared, so no service object is
   * cached here. The token and callback are passed through untouched.
   */
  public AuthenticateBiometricScreen get(AccessToken.Encrypted encryptedAccessToken,
      Function1<? super BiometricLockAuthenticationResult, Unit> result) {
    return newInstance(lockHelperProvider.get(), opsMetricsPublisherProvider.get(), biometricPromptProvider.get(), encryptedAccessToken, result);
  }

  public static AuthenticateBiometricScreen_Factory create(
      Provider<LockHelper> lockHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<TortarixBiometricPrompt> biometricPromptProvider) {
    return new AuthenticateBiometricScreen_Factory(lockHelperProvider, opsMetricsPublisherProvider, biometricPromptProvider);
  }

  /**
   * Can be called directly with ready-made services, which skips the providers entirely. The
   * constructor order is fixed: the three services first, then the token and callback.
   */
  public static AuthenticateBiometricScreen newInstance(LockHelper lockHelper,
      OpsMetricsPublisher opsMetricsPublisher, TortarixBiometricPrompt biometricPrompt,
      AccessToken.Encrypted encryptedAccessToken,
      Function1<? super BiometricLockAuthenticationResult, Unit> result) {
    return new AuthenticateBiometricScreen(lockHelper, opsMetricsPublisher, biometricPrompt, encryptedAccessToken, result);
  }
}
