/*
 * Adapts NewAccountComboQuestionStep_Factory to the NewAccountComboQuestionStepFactory interface.
 * create passes its NewAccountPersonJourney to the delegate's get, which adds the injected
 * services.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountComboQuestionStepFactory_Impl implements NewAccountComboQuestionStepFactory {
  private final NewAccountComboQuestionStep_Factory delegateFactory;

  NewAccountComboQuestionStepFactory_Impl(
      NewAccountComboQuestionStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountComboQuestionStep create(NewAccountPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  /**
   * The adapter is built once here and held by Dagger's InstanceFactory, which returns it on every
   * get.
   */
  public static Provider<NewAccountComboQuestionStepFactory> create(
      NewAccountComboQuestionStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountComboQuestionStepFactory_Impl(delegateFactory));
  }
}
