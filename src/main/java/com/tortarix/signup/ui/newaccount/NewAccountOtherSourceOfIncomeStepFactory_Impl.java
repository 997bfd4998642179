/*
 * Implements NewAccountOtherSourceOfIncomeStepFactory on top of
 * NewAccountOtherSourceOfIncomeStep_Factory. create passes the abstract person journey to the
 * delegate's get and returns the new step. The static create wraps one adapter in a Dagger
 * InstanceFactory, so the same adapter is handed out on every Provider.get.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountOtherSourceOfIncomeStepFactory_Impl implements NewAccountOtherSourceOfIncomeStepFactory {
  private final NewAccountOtherSourceOfIncomeStep_Factory delegateFactory;

  NewAccountOtherSourceOfIncomeStepFactory_Impl(
      NewAccountOtherSourceOfIncomeStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountOtherSourceOfIncomeStep create(NewAccountAbstractPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountOtherSourceOfIncomeStepFactory> create(
      NewAccountOtherSourceOfIncomeStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountOtherSourceOfIncomeStepFactory_Impl(delegateFactory));
  }
}
