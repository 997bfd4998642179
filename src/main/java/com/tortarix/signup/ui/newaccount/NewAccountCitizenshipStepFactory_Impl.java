/*
 * Implements NewAccountCitizenshipStepFactory by handing the journey and the citizenship content
 * to NewAccountCitizenshipStep_Factory.get. That method supplies the four injected services and
 * builds a new step.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountCitizenshipStepFactory_Impl implements NewAccountCitizenshipStepFactory {
  private final NewAccountCitizenshipStep_Factory delegateFactory;

  NewAccountCitizenshipStepFactory_Impl(NewAccountCitizenshipStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountCitizenshipStep create(NewAccountAbstractPersonJourney journey,
      NewAccountCitizenshipContent content) {
    return delegateFactory.get(journey, content);
  }

  /**
   * Returns a provider fixed to one adapter, so the delegate it wraps is shared by every create
   * call made through it.
   */
  public static Provider<NewAccountCitizenshipStepFactory> create(
      NewAccountCitizenshipStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountCitizenshipStepFactory_Impl(delegateFactory));
  }
}
