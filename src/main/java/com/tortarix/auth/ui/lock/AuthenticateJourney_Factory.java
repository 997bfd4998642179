/*
 * Builds AuthenticateJourney objects from five provider-supplied dependencies plus a token and
 * callback chosen per call. Two of those dependencies are the biometric and PIN screen factory
 * interfaces, which the _Impl classes in this package implement. The journey therefore receives
 * factories for both screens rather than finished screens. get gathers the provider values, and
 * newInstance performs the constructor call.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.LockHelper;
import com.tortarix.navigation.LockAuthenticationResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AuthenticateJourney_Factory {
  /**
   * Supplies the coroutine scope that the journey receives as its parentScope.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<AuthenticateBiometricScreenFactory> authenticateBiometricScreenFactoryProvider;

  private final Provider<AuthenticatePinScreenFactory> authenticatePinScreenFactoryProvider;

  public AuthenticateJourney_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<AuthenticateBiometricScreenFactory> authenticateBiometricScreenFactoryProvider,
      Provider<AuthenticatePinScreenFactory> authenticatePinScreenFactoryProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.lockHelperProvider = lockHelperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.authenticateBiometricScreenFactoryProvider = authenticateBiometricScreenFactoryProvider;
    this.authenticatePinScreenFactoryProvider = authenticatePinScreenFactoryProvider;
  }

  /**
   * All five providers are asked on every call, in field order. Only a journey is constructed
   * here; no screen is, since just the two screen factories are passed along.
   */
  public AuthenticateJourney get(AccessToken.Encrypted encryptedAccessToken,
      Function1<? super LockAuthenticationResult, Unit> result) {
    return newInstance(parentScopeProvider.get(), lockHelperProvider.get(), authenticationHelperProvider.get(), authenticateBiometricScreenFactoryProvider.get(), authenticatePinScreenFactoryProvider.get(), encryptedAccessToken, result);
  }

  public static AuthenticateJourney_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<AuthenticateBiometricScreenFactory> authenticateBiometricScreenFactoryProvider,
      Provider<AuthenticatePinScreenFactory> authenticatePinScreenFactoryProvider) {
    return new AuthenticateJourney_Factory(parentScopeProvider, lockHelperProvider, authenticationHelperProvider, authenticateBiometricScreenFactoryProvider, authenticatePinScreenFactoryProvider);
  }

  /**
   * The argument order is scope, lock helper, authentication helper (named authHelper here),
   * biometric screen factory, PIN screen factory, token, callback. It must match the
   * AuthenticateJourney constructor.
   */
  public static AuthenticateJourney newInstance(CoroutineScope parentScope, LockHelper lockHelper,
      AuthenticationHelper authHelper,
      AuthenticateBiometricScreenFactory authenticateBiometricScreenFactory,
      AuthenticatePinScreenFactory authenticatePinScreenFactory,
      AccessToken.Encrypted encryptedAccessToken,
      Function1<? super LockAuthenticationResult, Unit> result) {
    return new AuthenticateJourney(parentScope, lockHelper, authHelper, authenticateBiometricScreenFactory, authenticatePinScreenFactory, encryptedAccessToken, result);
  }
}
