/*
 * Adapts LoginScreen_Factory to the LoginScreenFactory interface by forwarding key and
 * LoginScreenCallback to its get. It exposes one adapter as a Provider, the form in which
 * LoginJourney_Factory takes it.
 */
package com.tortarix.auth.ui.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginScreenFactory_Impl implements LoginScreenFactory {
  private final LoginScreen_Factory delegateFactory;

  LoginScreenFactory_Impl(LoginScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginScreen create(String key, LoginScreenCallback callback) {
    return delegateFactory.get(key,callback);
  }

  public static Provider<LoginScreenFactory> create(LoginScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LoginScreenFactory_Impl(delegateFactory));
  }
}
