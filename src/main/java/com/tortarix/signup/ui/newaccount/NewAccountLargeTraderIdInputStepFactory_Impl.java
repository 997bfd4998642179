/*
 * Implements NewAccountLargeTraderIdInputStepFactory by passing the caller's journey to
 * NewAccountLargeTraderIdInputStep_Factory, which adds the input store factory and the product
 * metrics publisher factory. The static create returns a Provider, built by Dagger's
 * InstanceFactory, around one instance of this class.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountLargeTraderIdInputStepFactory_Impl implements NewAccountLargeTraderIdInputStepFactory {
  private final NewAccountLargeTraderIdInputStep_Factory delegateFactory;

  NewAccountLargeTraderIdInputStepFactory_Impl(
      NewAccountLargeTraderIdInputStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountLargeTraderIdInputStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountLargeTraderIdInputStepFactory> create(
      NewAccountLargeTraderIdInputStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountLargeTraderIdInputStepFactory_Impl(delegateFactory));
  }
}
