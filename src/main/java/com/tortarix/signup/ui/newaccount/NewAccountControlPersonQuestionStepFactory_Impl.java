/*
 * Adapts NewAccountControlPersonQuestionStep_Factory to the
 * NewAccountControlPersonQuestionStepFactory interface. Callers pass create a journey and get back
 * a new step built by the delegate, while the static create wraps one adapter in a Provider.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountControlPersonQuestionStepFactory_Impl implements NewAccountControlPersonQuestionStepFactory {
  private final NewAccountControlPersonQuestionStep_Factory delegateFactory;

  NewAccountControlPersonQuestionStepFactory_Impl(NewAccountControlPersonQuestionStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountControlPersonQuestionStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountControlPersonQuestionStepFactory> create(
      NewAccountControlPersonQuestionStep_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on each get, so every consumer shares one
    // delegate.
    return InstanceFactory.create(new NewAccountControlPersonQuestionStepFactory_Impl(delegateFactory));
  }
}
