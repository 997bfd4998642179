/*
 * Adapts NewAccountCitizenshipResidentAlienFormStep_Factory to the
 * NewAccountCitizenshipResidentAlienFormStepFactory interface. Callers supply only the journey and
 * the form content, and the delegate adds the five injected services.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountCitizenshipResidentAlienFormStepFactory_Impl implements NewAccountCitizenshipResidentAlienFormStepFactory {
  private final NewAccountCitizenshipResidentAlienFormStep_Factory delegateFactory;

  NewAccountCitizenshipResidentAlienFormStepFactory_Impl(
      NewAccountCitizenshipResidentAlienFormStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both arguments are forwarded in the same order. Each call yields a new step, because the
   * delegate's get ends in a constructor call.
   */
  @Override
  public NewAccountCitizenshipResidentAlienFormStep create(NewAccountAbstractPersonJourney journey,
      NewAccountCitizenshipResidentAlienFormContent content) {
    return delegateFactory.get(journey, content);
  }

  public static Provider<NewAccountCitizenshipResidentAlienFormStepFactory> create(
      NewAccountCitizenshipResidentAlienFormStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountCitizenshipResidentAlienFormStepFactory_Impl(delegateFactory));
  }
}
