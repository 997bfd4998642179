/*
 * Implements the spouse link question step factory interface by forwarding create to the delegate
 * factory's get, which supplies the injected services. The static create wraps one such adapter in
 * a Provider through InstanceFactory, so every request returns that same factory object.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountSpouseTortarixLinkQuestionStepFactory_Impl implements NewAccountSpouseTortarixLinkQuestionStepFactory {
  private final NewAccountSpouseTortarixLinkQuestionStep_Factory delegateFactory;

  NewAccountSpouseTortarixLinkQuestionStepFactory_Impl(
      NewAccountSpouseTortarixLinkQuestionStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountSpouseTortarixLinkQuestionStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<NewAccountSpouseTortarixLinkQuestionStepFactory> create(
      NewAccountSpouseTortarixLinkQuestionStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountSpouseTortarixLinkQuestionStepFactory_Impl(delegateFactory));
  }
}
