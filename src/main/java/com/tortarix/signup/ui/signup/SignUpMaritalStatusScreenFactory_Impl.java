/*
 * Implements the SignUpMaritalStatusScreenFactory interface by passing the caller's SignUpFlow to
 * SignUpMaritalStatusScreen_Factory, which supplies the injected dependencies.
 */
package com.tortarix.signup.ui.signup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpMaritalStatusScreenFactory_Impl implements SignUpMaritalStatusScreenFactory {
  private final SignUpMaritalStatusScreen_Factory delegateFactory;

  SignUpMaritalStatusScreenFactory_Impl(SignUpMaritalStatusScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Returns whatever the delegate's get builds for this flow. The flow is passed through without
   * checks.
   */
  @Override
  public SignUpMaritalStatusScreen create(SignUpFlow flow) {
    return delegateFactory.get(flow);
  }

  /**
   * The InstanceFactory returns this same adapter object on every get.
   */
  public static Provider<SignUpMaritalStatusScreenFactory> create(
      SignUpMaritalStatusScreen_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpMaritalStatusScreenFactory_Impl(delegateFactory));
  }
}
