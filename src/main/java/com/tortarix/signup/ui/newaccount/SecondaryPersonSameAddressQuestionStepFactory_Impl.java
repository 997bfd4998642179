/*
 * Implements SecondaryPersonSameAddressQuestionStepFactory by forwarding each create(journey) call
 * to SecondaryPersonSameAddressQuestionStep_Factory, which adds the other dependencies. The static
 * create wraps a single adapter in an InstanceFactory so the graph can hand it out as a Provider.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SecondaryPersonSameAddressQuestionStepFactory_Impl implements SecondaryPersonSameAddressQuestionStepFactory {
  private final SecondaryPersonSameAddressQuestionStep_Factory delegateFactory;

  SecondaryPersonSameAddressQuestionStepFactory_Impl(
      SecondaryPersonSameAddressQuestionStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SecondaryPersonSameAddressQuestionStep create(NewAccountSecondaryPersonJourney journey) {
    // Each call yields a new step, because the delegate's get ends in a constructor call; the
    // adapter keeps no state beyond the delegate.
    return delegateFactory.get(journey);
  }

  public static Provider<SecondaryPersonSameAddressQuestionStepFactory> create(
      SecondaryPersonSameAddressQuestionStep_Factory delegateFactory) {
    return InstanceFactory.create(new SecondaryPersonSameAddressQuestionStepFactory_Impl(delegateFactory));
  }
}
