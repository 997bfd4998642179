/*
 * Lets code that depends on the NewAccountBirthdayStepFactory interface build birthday steps.
 * create hands the journey straight to NewAccountBirthdayStep_Factory.get, which supplies the
 * injected services.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountBirthdayStepFactory_Impl implements NewAccountBirthdayStepFactory {
  private final NewAccountBirthdayStep_Factory delegateFactory;

  NewAccountBirthdayStepFactory_Impl(NewAccountBirthdayStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountBirthdayStep create(NewAccountAbstractPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  /**
   * The returned provider holds one adapter instance built around the given delegate.
   */
  public static Provider<NewAccountBirthdayStepFactory> create(
      NewAccountBirthdayStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountBirthdayStepFactory_Impl(delegateFactory));
  }
}
