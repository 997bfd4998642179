/*
 * Implements NewAccountLargeTraderIdStepFactory by forwarding the caller's NewAccountPersonJourney
 * to the get method of NewAccountLargeTraderIdStep_Factory and returning its step. The static
 * create wraps one instance in a Provider through Dagger's InstanceFactory.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountLargeTraderIdStepFactory_Impl implements NewAccountLargeTraderIdStepFactory {
  private final NewAccountLargeTraderIdStep_Factory delegateFactory;

  NewAccountLargeTraderIdStepFactory_Impl(
      NewAccountLargeTraderIdStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountLargeTraderIdStep create(NewAccountPersonJourney journey) {
    // Nothing happens here beyond the call, so the returned step is whatever the delegate builds.
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountLargeTraderIdStepFactory> create(
      NewAccountLargeTraderIdStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountLargeTraderIdStepFactory_Impl(delegateFactory));
  }
}
