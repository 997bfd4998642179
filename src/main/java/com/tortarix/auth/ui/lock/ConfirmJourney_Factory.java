/*
 * Builds ConfirmJourney instances from three injected collaborators plus two values that the
 * caller supplies for each use: an access token and a result callback. The collaborators are a
 * lock helper, a PIN screen factory and a biometric screen factory. create only stores the three
 * providers. get resolves them at call time and passes everything to newInstance, which calls the
 * constructor directly.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.authentication.LockHelper;
import com.tortarix.navigation.LockConfirmationResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmJourney_Factory {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<ConfirmPinScreenFactory> confirmPinScreenFactoryProvider;

  private final Provider<ConfirmBiometricScreenFactory> confirmBiometricScreenFactoryProvider;

  public ConfirmJourney_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<ConfirmPinScreenFactory> confirmPinScreenFactoryProvider,
      Provider<ConfirmBiometricScreenFactory> confirmBiometricScreenFactoryProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.confirmPinScreenFactoryProvider = confirmPinScreenFactoryProvider;
    this.confirmBiometricScreenFactoryProvider = confirmBiometricScreenFactoryProvider;
  }

  /**
   * Each call asks all three providers again, so whether journeys share collaborators depends on
   * how those providers are bound. Java evaluates the arguments left to right, matching
   * constructor order.
   */
  public ConfirmJourney get(AccessToken.Unencrypted.Unsecured accessToken,
      Function1<? super LockConfirmationResult, Unit> onResult) {
    return newInstance(lockHelperProvider.get(), confirmPinScreenFactoryProvider.get(), confirmBiometricScreenFactoryProvider.get(), accessToken, onResult);
  }

  public static ConfirmJourney_Factory create(Provider<LockHelper> lockHelperProvider,
      Provider<ConfirmPinScreenFactory> confirmPinScreenFactoryProvider,
      Provider<ConfirmBiometricScreenFactory> confirmBiometricScreenFactoryProvider) {
    return new ConfirmJourney_Factory(lockHelperProvider, confirmPinScreenFactoryProvider, confirmBiometricScreenFactoryProvider);
  }

  /**
   * Lets a caller that already holds all five values build a journey without providers. The
   * arguments reach the constructor in the same order they are declared here.
   */
  public static ConfirmJourney newInstance(LockHelper lockHelper,
      ConfirmPinScreenFactory confirmPinScreenFactory,
      ConfirmBiometricScreenFactory confirmBiometricScreenFactory,
      AccessToken.Unencrypted.Unsecured accessToken,
      Function1<? super LockConfirmationResult, Unit> onResult) {
    return new ConfirmJourney(lockHelper, confirmPinScreenFactory, confirmBiometricScreenFactory, accessToken, onResult);
  }
}
