/*
 * Adapts NewAccountEmploymentStatusStep_Factory to the NewAccountEmploymentStatusStepFactory
 * interface. create(journey) forwards to the delegate's get, so each call yields a new step, and
 * the static create wraps a single adapter in a Provider.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountEmploymentStatusStepFactory_Impl implements NewAccountEmploymentStatusStepFactory {
  private final NewAccountEmploymentStatusStep_Factory delegateFactory;

  NewAccountEmploymentStatusStepFactory_Impl(
      NewAccountEmploymentStatusStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountEmploymentStatusStep create(NewAccountAbstractPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountEmploymentStatusStepFactory> create(
      NewAccountEmploymentStatusStep_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get.
    return InstanceFactory.create(new NewAccountEmploymentStatusStepFactory_Impl(delegateFactory));
  }
}
