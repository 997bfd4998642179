/*
 * Implements EmployerEmailVerificationStepFactory by forwarding the journey passed to create to
 * EmployerEmailVerificationStep_Factory.get, which adds the six provider-supplied dependencies.
 * The static create wraps one adapter in an InstanceFactory, so the Provider always hands back
 * that instance.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.signup.ui.newaccount.NewAccountPersonJourney;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EmployerEmailVerificationStepFactory_Impl implements EmployerEmailVerificationStepFactory {
  private final EmployerEmailVerificationStep_Factory delegateFactory;

  EmployerEmailVerificationStepFactory_Impl(EmployerEmailVerificationStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmployerEmailVerificationStep create(NewAccountPersonJourney flow) {
    return delegateFactory.get(flow);
  }

  public static Provider<EmployerEmailVerificationStepFactory> create(
      EmployerEmailVerificationStep_Factory delegateFactory) {
    return InstanceFactory.create(new EmployerEmailVerificationStepFactory_Impl(delegateFactory));
  }
}
