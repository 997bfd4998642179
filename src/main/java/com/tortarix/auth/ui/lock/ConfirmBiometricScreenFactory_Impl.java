/*
 * Adapts ConfirmBiometricScreen_Factory to the ConfirmBiometricScreenFactory interface. Unlike the
 * authenticate factories, it takes an AccessToken.Unencrypted.Unsecured token. That token is
 * forwarded with the BiometricLockConfirmationResult callback.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.navigation.BiometricLockConfirmationResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmBiometricScreenFactory_Impl implements ConfirmBiometricScreenFactory {
  private final ConfirmBiometricScreen_Factory delegateFactory;

  ConfirmBiometricScreenFactory_Impl(ConfirmBiometricScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmBiometricScreen create(AccessToken.Unencrypted.Unsecured unsecuredAccessToken,
      Function1<? super BiometricLockConfirmationResult, Unit> result) {
    return delegateFactory.get(unsecuredAccessToken, result);
  }

  /**
   * Returns a provider fixed to one adapter that wraps the given delegate. Every get on it yields
   * that same adapter.
   */
  public static Provider<ConfirmBiometricScreenFactory> create(
      ConfirmBiometricScreen_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmBiometricScreenFactory_Impl(delegateFactory));
  }
}
