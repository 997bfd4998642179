/*
 * Adapts NewAccountAffiliatedQuestionStep_Factory to the NewAccountAffiliatedQuestionStepFactory
 * interface. create(journey) forwards to the delegate's get, which ends in a constructor call, so
 * each call produces a new step.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountAffiliatedQuestionStepFactory_Impl implements NewAccountAffiliatedQuestionStepFactory {
  private final NewAccountAffiliatedQuestionStep_Factory delegateFactory;

  NewAccountAffiliatedQuestionStepFactory_Impl(
      NewAccountAffiliatedQuestionStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountAffiliatedQuestionStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  /**
   * Wraps a single adapter in Dagger's InstanceFactory, so every get on the returned provider
   * hands back that same adapter rather than a new one.
   */
  public static Provider<NewAccountAffiliatedQuestionStepFactory> create(
      NewAccountAffiliatedQuestionStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountAffiliatedQuestionStepFactory_Impl(delegateFactory));
  }
}
