/*
 * Adapts ConfirmJourney_Factory to the ConfirmJourneyFactory interface. Callers supply only the
 * access token and result callback for each use, and the delegate supplies the injected
 * collaborators. The static create wraps a single adapter in a provider that hands back that same
 * adapter every time.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.AccessToken;
import com.tortarix.navigation.LockConfirmationResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmJourneyFactory_Impl implements ConfirmJourneyFactory {
  private final ConfirmJourney_Factory delegateFactory;

  ConfirmJourneyFactory_Impl(ConfirmJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmJourney create(AccessToken.Unencrypted.Unsecured accessToken,
      Function1<? super LockConfirmationResult, Unit> onResult) {
    // Both arguments go to the delegate unchanged, so the journey receives exactly the token and
    // callback passed here.
    return delegateFactory.get(accessToken, onResult);
  }

  public static Provider<ConfirmJourneyFactory> create(ConfirmJourney_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmJourneyFactory_Impl(delegateFactory));
  }
}
