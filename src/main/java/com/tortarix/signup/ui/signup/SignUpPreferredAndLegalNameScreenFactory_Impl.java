/*
 * Adapts SignUpPreferredAndLegalNameScreen_Factory to the SignUpPreferredAndLegalNameScreenFactory
 * interface, so callers ask create(flow) for a screen and the delegate resolves the remaining
 * dependencies.
 */
package com.tortarix.signup.ui.signup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpPreferredAndLegalNameScreenFactory_Impl implements SignUpPreferredAndLegalNameScreenFactory {
  private final SignUpPreferredAndLegalNameScreen_Factory delegateFactory;

  SignUpPreferredAndLegalNameScreenFactory_Impl(
      SignUpPreferredAndLegalNameScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpPreferredAndLegalNameScreen create(SignUpFlow flow) {
    return delegateFactory.get(flow);
  }

  public static Provider<SignUpPreferredAndLegalNameScreenFactory> create(
      SignUpPreferredAndLegalNameScreen_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get, so all users share a single delegate.
    return InstanceFactory.create(new SignUpPreferredAndLegalNameScreenFactory_Impl(delegateFactory));
  }
}
