/*
 * Adapts SecondaryPersonPickerStep_Factory to the SecondaryPersonPickerStepFactory interface, so
 * callers pass only the journey and the delegate supplies the ToolbarHelper. The static create
 * wraps one adapter in a Provider that the object graph can hand out.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SecondaryPersonPickerStepFactory_Impl implements SecondaryPersonPickerStepFactory {
  private final SecondaryPersonPickerStep_Factory delegateFactory;

  SecondaryPersonPickerStepFactory_Impl(SecondaryPersonPickerStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SecondaryPersonPickerStep create(NewAccountSecondaryPersonJourney journey) {
    return delegateFactory.get(journey);
  }

  public static Provider<SecondaryPersonPickerStepFactory> create(
      SecondaryPersonPickerStep_Factory delegateFactory) {
    return InstanceFactory.create(new SecondaryPersonPickerStepFactory_Impl(delegateFactory));
  }
}
