/*
 * Implements NewAccountIncomeStepFactory by forwarding the caller's NewAccountPersonJourney to a
 * NewAccountIncomeStep_Factory, which supplies the injected dependencies. The static create
 * exposes one instance of this class through a Provider built by Dagger's InstanceFactory.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountIncomeStepFactory_Impl implements NewAccountIncomeStepFactory {
  private final NewAccountIncomeStep_Factory delegateFactory;

  NewAccountIncomeStepFactory_Impl(NewAccountIncomeStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountIncomeStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountIncomeStepFactory> create(
      NewAccountIncomeStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountIncomeStepFactory_Impl(delegateFactory));
  }
}
