/*
 * Adapts NewAccountNameStep_Factory to the NewAccountNameStepFactory interface. create forwards
 * the journey to the delegate's get. The static create wraps one such adapter in a Dagger
 * InstanceFactory, so callers get a Provider that returns that same adapter each time.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountNameStepFactory_Impl implements NewAccountNameStepFactory {
  private final NewAccountNameStep_Factory delegateFactory;

  NewAccountNameStepFactory_Impl(NewAccountNameStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountNameStep create(NewAccountAbstractPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountNameStepFactory> create(NewAccountNameStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountNameStepFactory_Impl(delegateFactory));
  }
}
