/*
 * Presents AuthenticateJourney_Factory as the AuthenticateJourneyFactory interface. The encrypted
 * token and the LockAuthenticationResult callback are forwarded unchanged to the delegate's get.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.navigation.LockAuthenticationResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticateJourneyFactory_Impl implements AuthenticateJourneyFactory {
  private final AuthenticateJourney_Factory delegateFactory;

  AuthenticateJourneyFactory_Impl(AuthenticateJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthenticateJourney create(AccessToken.Encrypted encryptedAccessToken,
      Function1<? super LockAuthenticationResult, Unit> result) {
    return delegateFactory.get(encryptedAccessToken, result);
  }

  /**
   * A static one-argument overload of create, separate from the two-argument instance method
   * above. It returns a provider fixed to a single new adapter around the given delegate.
   */
  public static Provider<AuthenticateJourneyFactory> create(
      AuthenticateJourney_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticateJourneyFactory_Impl(delegateFactory));
  }
}
