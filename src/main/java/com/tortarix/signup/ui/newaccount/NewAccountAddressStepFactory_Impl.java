/*
 * Implements NewAccountAddressStepFactory by handing the journey to
 * NewAccountAddressStep_Factory.get, which supplies the step's other constructor arguments. The
 * static create wraps a single instance as a Provider through InstanceFactory, so every get
 * returns that same wrapper.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountAddressStepFactory_Impl implements NewAccountAddressStepFactory {
  private final NewAccountAddressStep_Factory delegateFactory;

  NewAccountAddressStepFactory_Impl(NewAccountAddressStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountAddressStep create(NewAccountAbstractPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountAddressStepFactory> create(NewAccountAddressStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountAddressStepFactory_Impl(delegateFactory));
  }
}
