/*
 * Adapts NewAccountEmploymentStep_Factory to the NewAccountEmploymentStepFactory interface.
 * create(journey) returns a new step from the delegate, and the static create wraps one adapter in
 * a Provider that always returns it.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountEmploymentStepFactory_Impl implements NewAccountEmploymentStepFactory {
  private final NewAccountEmploymentStep_Factory delegateFactory;

  NewAccountEmploymentStepFactory_Impl(NewAccountEmploymentStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountEmploymentStep create(NewAccountAbstractPersonJourney journey) {
    // Only the journey varies per call; every service comes from the delegate's providers.
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountEmploymentStepFactory> create(
      NewAccountEmploymentStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountEmploymentStepFactory_Impl(delegateFactory));
  }
}
