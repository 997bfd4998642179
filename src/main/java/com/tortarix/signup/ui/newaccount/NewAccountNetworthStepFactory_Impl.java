/*
 * Exposes NewAccountNetworthStep_Factory through the NewAccountNetworthStepFactory interface.
 * create hands the NewAccountPersonJourney to the delegate's get. The static create wraps a single
 * adapter in a Dagger InstanceFactory, giving a Provider that returns that adapter on every get.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountNetworthStepFactory_Impl implements NewAccountNetworthStepFactory {
  private final NewAccountNetworthStep_Factory delegateFactory;

  NewAccountNetworthStepFactory_Impl(NewAccountNetworthStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountNetworthStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountNetworthStepFactory> create(
      NewAccountNetworthStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountNetworthStepFactory_Impl(delegateFactory));
  }
}
