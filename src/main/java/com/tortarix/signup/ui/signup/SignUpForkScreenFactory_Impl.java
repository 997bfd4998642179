/*
 * Implements SignUpForkScreenFactory by handing the SignUpFlow passed to create to
 * SignUpForkScreen_Factory.get, which adds four provider-supplied services. The static create
 * wraps one adapter in an InstanceFactory, whose Provider returns it each time.
 */
package com.tortarix.signup.ui.signup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpForkScreenFactory_Impl implements SignUpForkScreenFactory {
  private final SignUpForkScreen_Factory delegateFactory;

  SignUpForkScreenFactory_Impl(SignUpForkScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpForkScreen create(SignUpFlow signUpFlow) {
    return delegateFactory.get(signUpFlow);
  }

  public static Provider<SignUpForkScreenFactory> create(SignUpForkScreen_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpForkScreenFactory_Impl(delegateFactory));
  }
}
