/*
 * Implements NewAccountAccreditedInvestorStepFactory by passing each call on to
 * NewAccountAccreditedInvestorStep_Factory. The caller supplies only the journey, and the delegate
 * fills the step's other constructor arguments from its providers.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountAccreditedInvestorStepFactory_Impl implements NewAccountAccreditedInvestorStepFactory {
  private final NewAccountAccreditedInvestorStep_Factory delegateFactory;

  NewAccountAccreditedInvestorStepFactory_Impl(NewAccountAccreditedInvestorStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountAccreditedInvestorStep create(NewAccountAbstractPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  /**
   * Wraps one new instance in an InstanceFactory, so the returned Provider hands back that same
   * wrapper on every get.
   */
  public static Provider<NewAccountAccreditedInvestorStepFactory> create(NewAccountAccreditedInvestorStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountAccreditedInvestorStepFactory_Impl(delegateFactory));
  }
}
