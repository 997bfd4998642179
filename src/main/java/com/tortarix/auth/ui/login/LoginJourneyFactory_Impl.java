/*
 * Adapts LoginJourney_Factory to the LoginJourneyFactory interface. create forwards the caller's
 * key and result callback to the delegate, and the static create wraps one adapter in a Provider
 * so it can be injected as a factory.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.navigation.LoginResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginJourneyFactory_Impl implements LoginJourneyFactory {
  private final LoginJourney_Factory delegateFactory;

  LoginJourneyFactory_Impl(LoginJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginJourney create(String key, Function1<? super LoginResult, Unit> callback) {
    return delegateFactory.get(key,callback);
  }

  public static Provider<LoginJourneyFactory> create(LoginJourney_Factory delegateFactory) {
    return InstanceFactory.create(new LoginJourneyFactory_Impl(delegateFactory));
  }
}
