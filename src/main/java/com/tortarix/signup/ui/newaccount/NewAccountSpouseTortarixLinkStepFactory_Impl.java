/*
 * Adapts the spouse link step factory interface to the delegate factory: create(journey) forwards
 * to the delegate's get. The static create wraps a single adapter in a Provider via
 * InstanceFactory, so all lookups share it.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountSpouseTortarixLinkStepFactory_Impl implements NewAccountSpouseTortarixLinkStepFactory {
  private final NewAccountSpouseTortarixLinkStep_Factory delegateFactory;

  NewAccountSpouseTortarixLinkStepFactory_Impl(
      NewAccountSpouseTortarixLinkStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountSpouseTortarixLinkStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountSpouseTortarixLinkStepFactory> create(
      NewAccountSpouseTortarixLinkStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountSpouseTortarixLinkStepFactory_Impl(delegateFactory));
  }
}
