/*
 * Implements the SignUpIntentScreenFactory interface by passing each SignUpFlow to
 * SignUpIntentScreen_Factory, which adds the injected dependencies.
 */
package com.tortarix.signup.ui.signup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpIntentScreenFactory_Impl implements SignUpIntentScreenFactory {
  private final SignUpIntentScreen_Factory delegateFactory;

  SignUpIntentScreenFactory_Impl(SignUpIntentScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpIntentScreen create(SignUpFlow flow) {
    return delegateFactory.get(flow);
  }

  /**
   * The InstanceFactory hands back this single adapter object on every get.
   */
  public static Provider<SignUpIntentScreenFactory> create(
      SignUpIntentScreen_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpIntentScreenFactory_Impl(delegateFactory));
  }
}
