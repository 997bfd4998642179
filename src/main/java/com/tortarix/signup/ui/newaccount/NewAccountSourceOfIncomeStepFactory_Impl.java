/*
 * Adapts NewAccountSourceOfIncomeStep_Factory to NewAccountSourceOfIncomeStepFactory, so a step is
 * built from only the journey passed in; the delegate supplies everything else.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountSourceOfIncomeStepFactory_Impl implements NewAccountSourceOfIncomeStepFactory {
  private final NewAccountSourceOfIncomeStep_Factory delegateFactory;

  NewAccountSourceOfIncomeStepFactory_Impl(NewAccountSourceOfIncomeStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountSourceOfIncomeStep create(NewAccountAbstractPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountSourceOfIncomeStepFactory> create(
      NewAccountSourceOfIncomeStep_Factory delegateFactory) {
    // InstanceFactory makes a Provider that returns this single adapter on each get.
    return InstanceFactory.create(new NewAccountSourceOfIncomeStepFactory_Impl(delegateFactory));
  }
}
