/*
 * Implements SignUpLoginScreenFactory by passing the four caller values to
 * SignUpLoginScreen_Factory, which adds the sixteen injected dependencies.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.model.PathGoalIntention;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpLoginScreenFactory_Impl implements SignUpLoginScreenFactory {
  private final SignUpLoginScreen_Factory delegateFactory;

  SignUpLoginScreenFactory_Impl(SignUpLoginScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards flow, intention, email and promoCode in that same order. The two Strings are not
   * checked, so null or empty values reach the screen as given.
   */
  @Override
  public SignUpLoginScreen create(SignUpFlow flow, PathGoalIntention intention, String email,
      String promoCode) {
    return delegateFactory.get(flow, intention, email, promoCode);
  }

  /**
   * The InstanceFactory hands back this single adapter object on every get.
   */
  public static Provider<SignUpLoginScreenFactory> create(
      SignUpLoginScreen_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpLoginScreenFactory_Impl(delegateFactory));
  }
}
