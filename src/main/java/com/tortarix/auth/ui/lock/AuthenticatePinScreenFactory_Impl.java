/*
 * Forwards create calls from the AuthenticatePinScreenFactory interface to
 * AuthenticatePinScreen_Factory. The encrypted token and the PinLockAuthenticationResult callback
 * are passed unchanged.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.navigation.PinLockAuthenticationResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticatePinScreenFactory_Impl implements AuthenticatePinScreenFactory {
  private final AuthenticatePinScreen_Factory delegateFactory;

  AuthenticatePinScreenFactory_Impl(AuthenticatePinScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthenticatePinScreen create(AccessToken.Encrypted encryptedAccessToken,
      Function1<? super PinLockAuthenticationResult, Unit> result) {
    return delegateFactory.get(encryptedAccessToken, result);
  }

  /**
   * The provider returned here is bound to one adapter instance, so every get returns that same
   * object.
   */
  public static Provider<AuthenticatePinScreenFactory> create(
      AuthenticatePinScreen_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticatePinScreenFactory_Impl(delegateFactory));
  }
}
