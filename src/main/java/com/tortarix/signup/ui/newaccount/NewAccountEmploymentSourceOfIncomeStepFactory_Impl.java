/*
 * Adapts NewAccountEmploymentSourceOfIncomeStep_Factory to the
 * NewAccountEmploymentSourceOfIncomeStepFactory interface. Each create(journey) call becomes a
 * delegate get call that builds a new step.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountEmploymentSourceOfIncomeStepFactory_Impl implements NewAccountEmploymentSourceOfIncomeStepFactory {
  private final NewAccountEmploymentSourceOfIncomeStep_Factory delegateFactory;

  NewAccountEmploymentSourceOfIncomeStepFactory_Impl(
      NewAccountEmploymentSourceOfIncomeStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountEmploymentSourceOfIncomeStep create(NewAccountAbstractPersonJourney journey) {
    // The journey is typed as NewAccountAbstractPersonJourney, so any subtype is accepted and
    // passed through unchanged.
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountEmploymentSourceOfIncomeStepFactory> create(
      NewAccountEmploymentSourceOfIncomeStep_Factory delegateFactory) {
    // Only one adapter is made here, and InstanceFactory returns it on every get.
    return InstanceFactory.create(new NewAccountEmploymentSourceOfIncomeStepFactory_Impl(delegateFactory));
  }
}
