/*
 * Adapts ConfirmPinScreen_Factory to the ConfirmPinScreenFactory interface. Callers pass only the
 * access token and the PIN confirmation callback, and the delegate adds the injected dependencies.
 * The static create wraps a single adapter in a provider that returns that same adapter every
 * time.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.navigation.PinLockConfirmationResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmPinScreenFactory_Impl implements ConfirmPinScreenFactory {
  private final ConfirmPinScreen_Factory delegateFactory;

  ConfirmPinScreenFactory_Impl(ConfirmPinScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmPinScreen create(AccessToken.Unencrypted.Unsecured accessToken,
      Function1<? super PinLockConfirmationResult, Unit> onResult) {
    // The token and callback pass through unchanged.
    return delegateFactory.get(accessToken, onResult);
  }

  public static Provider<ConfirmPinScreenFactory> create(ConfirmPinScreen_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmPinScreenFactory_Impl(delegateFactory));
  }
}
