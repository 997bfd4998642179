/*
 * Exposes AuthenticateBiometricScreen_Factory through the AuthenticateBiometricScreenFactory
 * interface. The encrypted token and the result callback go straight to the delegate.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.navigation.BiometricLockAuthenticationResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticateBiometricScreenFactory_Impl implements AuthenticateBiometricScreenFactory {
  private final AuthenticateBiometricScreen_Factory delegateFactory;

  AuthenticateBiometricScreenFactory_Impl(AuthenticateBiometricScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The callback may be any function whose parameter type is BiometricLockAuthenticationResult or
   * a supertype of it, and it returns Kotlin Unit.
   */
  @Override
  public AuthenticateBiometricScreen create(AccessToken.Encrypted encryptedAccessToken,
      Function1<? super BiometricLockAuthenticationResult, Unit> result) {
    return delegateFactory.get(encryptedAccessToken, result);
  }

  /**
   * The returned provider always hands out this single adapter around the given delegate.
   */
  public static Provider<AuthenticateBiometricScreenFactory> create(
      AuthenticateBiometricScreen_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticateBiometricScreenFactory_Impl(delegateFactory));
  }
}
