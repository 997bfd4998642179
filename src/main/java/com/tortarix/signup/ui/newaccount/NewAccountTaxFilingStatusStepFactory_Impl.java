/*
 * Exposes the tax filing status step factory interface by handing each create(journey) call to the
 * delegate factory's get, which adds the injected services. The static create wraps one adapter in
 * a Provider via InstanceFactory.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountTaxFilingStatusStepFactory_Impl implements NewAccountTaxFilingStatusStepFactory {
  private final NewAccountTaxFilingStatusStep_Factory delegateFactory;

  NewAccountTaxFilingStatusStepFactory_Impl(
      NewAccountTaxFilingStatusStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountTaxFilingStatusStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountTaxFilingStatusStepFactory> create(
      NewAccountTaxFilingStatusStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountTaxFilingStatusStepFactory_Impl(delegateFactory));
  }
}
