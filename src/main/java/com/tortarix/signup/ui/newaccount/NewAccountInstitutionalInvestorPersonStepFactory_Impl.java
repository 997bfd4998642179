/*
 * Implements NewAccountInstitutionalInvestorPersonStepFactory by forwarding the caller's journey
 * to NewAccountInstitutionalInvestorPersonStep_Factory, which adds the metrics publisher and
 * toolbar helper. The static create wraps a single instance in a Provider through Dagger's
 * InstanceFactory, so every lookup through that provider yields this same object.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountInstitutionalInvestorPersonStepFactory_Impl implements NewAccountInstitutionalInvestorPersonStepFactory {
  private final NewAccountInstitutionalInvestorPersonStep_Factory delegateFactory;

  NewAccountInstitutionalInvestorPersonStepFactory_Impl(
      NewAccountInstitutionalInvestorPersonStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountInstitutionalInvestorPersonStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountInstitutionalInvestorPersonStepFactory> create(
      NewAccountInstitutionalInvestorPersonStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountInstitutionalInvestorPersonStepFactory_Impl(delegateFactory));
  }
}
