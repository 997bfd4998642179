/*
 * Implements SignUpIncomeScreenFactory by forwarding both create arguments, the SignUpFlow and
 * then the PathGoalIntention, to SignUpIncomeScreen_Factory.get. The static create wraps one
 * adapter in an InstanceFactory, so the Provider it returns always yields that same adapter.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.model.PathGoalIntention;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpIncomeScreenFactory_Impl implements SignUpIncomeScreenFactory {
  private final SignUpIncomeScreen_Factory delegateFactory;

  SignUpIncomeScreenFactory_Impl(SignUpIncomeScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpIncomeScreen create(SignUpFlow signUpFlow, PathGoalIntention pathIntention) {
    return delegateFactory.get(signUpFlow, pathIntention);
  }

  public static Provider<SignUpIncomeScreenFactory> create(
      SignUpIncomeScreen_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpIncomeScreenFactory_Impl(delegateFactory));
  }
}
