/*
 * Implements SignUpBirthdateScreenFactory by passing the SignUpFlow given to create on to
 * SignUpBirthdateScreen_Factory.get, which adds the injected services. The static create returns
 * an InstanceFactory holding one adapter, so its Provider returns that same adapter each time.
 */
package com.tortarix.signup.ui.signup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpBirthdateScreenFactory_Impl implements SignUpBirthdateScreenFactory {
  private final SignUpBirthdateScreen_Factory delegateFactory;

  SignUpBirthdateScreenFactory_Impl(SignUpBirthdateScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpBirthdateScreen create(SignUpFlow signUpFlow) {
    return delegateFactory.get(signUpFlow);
  }

  public static Provider<SignUpBirthdateScreenFactory> create(
      SignUpBirthdateScreen_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpBirthdateScreenFactory_Impl(delegateFactory));
  }
}
