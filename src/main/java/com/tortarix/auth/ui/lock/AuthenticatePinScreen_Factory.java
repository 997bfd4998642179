/*
 * Creates AuthenticatePinScreen instances. A lock helper, toolbar helper and metrics publisher
 * come from providers, and an encrypted token and a result callback are given per call. Unlike
 * AuthenticateBiometricScreen_Factory, it takes no biometric prompt but does take a toolbar
 * helper.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.authentication.LockHelper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.PinLockAuthenticationResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticatePinScreen_Factory {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public AuthenticatePinScreen_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * Each call reads all three providers again before constructing, so a new screen is made every
   * time, even for the same token and callback.
   */
  public AuthenticatePinScreen get(AccessToken.Encrypted encryptedAccessToken,
      Function1<? super PinLockAuthenticationResult, Unit> result) {
    return newInstance(lockHelperProvider.get(), toolbarHelperProvider.get(), opsMetricsPublisherProvider.get(), encryptedAccessToken, result);
  }

  public static AuthenticatePinScreen_Factory create(Provider<LockHelper> lockHelperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new AuthenticatePinScreen_Factory(lockHelperProvider, toolbarHelperProvider, opsMetricsPublisherProvider);
  }

  /**
   * The order must follow the screen's constructor: lock helper, toolbar helper, publisher, token,
   * callback. It can be called directly with ready-made services.
   */
  public static AuthenticatePinScreen newInstance(LockHelper lockHelper, ToolbarHelper toolbarHelper,
      OpsMetricsPublisher opsMetricsPublisher, AccessToken.Encrypted encryptedAccessToken,
      Function1<? super PinLockAuthenticationResult, Unit> result) {
    return new AuthenticatePinScreen(lockHelper, toolbarHelper, opsMetricsPublisher, encryptedAccessToken, result);
  }
}
