/*
 * Implements SignUpFlowFactory by forwarding the router given to create to SignUpFlow_Factory.get,
 * and wraps one such adapter in an InstanceFactory so its Provider always returns that adapter.
 */
package com.tortarix.signup.ui.signup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpFlowFactory_Impl implements SignUpFlowFactory {
  private final SignUpFlow_Factory delegateFactory;

  SignUpFlowFactory_Impl(SignUpFlow_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpFlow create(SignUpRouter router) {
    return delegateFactory.get(router);
  }

  public static Provider<SignUpFlowFactory> create(SignUpFlow_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpFlowFactory_Impl(delegateFactory));
  }
}
