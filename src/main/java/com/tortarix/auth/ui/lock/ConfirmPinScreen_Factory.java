/*
 * Builds ConfirmPinScreen instances by combining a lock helper, a toolbar helper and an ops
 * metrics publisher, each taken from a provider, with the access token and PIN confirmation
 * callback passed in for each screen. create just keeps the providers. get looks them up when a
 * screen is requested and forwards all five values to newInstance, which invokes the constructor.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.authentication.LockHelper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.PinLockConfirmationResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmPinScreen_Factory {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public ConfirmPinScreen_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * All three providers are queried on every call, so sharing between screens follows their
   * bindings.
   */
  public ConfirmPinScreen get(AccessToken.Unencrypted.Unsecured accessToken,
      Function1<? super PinLockConfirmationResult, Unit> onResult) {
    return newInstance(lockHelperProvider.get(), toolbarHelperProvider.get(), opsMetricsPublisherProvider.get(), accessToken, onResult);
  }

  public static ConfirmPinScreen_Factory create(Provider<LockHelper> lockHelperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new ConfirmPinScreen_Factory(lockHelperProvider, toolbarHelperProvider, opsMetricsPublisherProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a screen directly. Argument order
   * mirrors the constructor.
   */
  public static ConfirmPinScreen newInstance(LockHelper lockHelper, ToolbarHelper toolbarHelper,
      OpsMetricsPublisher opsMetricsPublisher, AccessToken.Unencrypted.Unsecured accessToken,
      Function1<? super PinLockConfirmationResult, Unit> onResult) {
    return new ConfirmPinScreen(lockHelper, toolbarHelper, opsMetricsPublisher, accessToken, onResult);
  }
}
