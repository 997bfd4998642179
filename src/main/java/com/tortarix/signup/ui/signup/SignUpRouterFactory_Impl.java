/*
 * Adapts SignUpRouter_Factory to the SignUpRouterFactory interface: create(navigator) forwards to
 * the delegate's get, which builds a new SignUpRouter tied to that navigator.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.magellan.Navigator;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpRouterFactory_Impl implements SignUpRouterFactory {
  private final SignUpRouter_Factory delegateFactory;

  SignUpRouterFactory_Impl(SignUpRouter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpRouter create(Navigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<SignUpRouterFactory> create(SignUpRouter_Factory delegateFactory) {
    // The wrapper is built once, and InstanceFactory hands back that same object on every get.
    return InstanceFactory.create(new SignUpRouterFactory_Impl(delegateFactory));
  }
}
