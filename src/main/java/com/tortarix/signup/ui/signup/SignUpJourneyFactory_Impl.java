/*
 * Implements SignUpJourneyFactory by passing the caller's EntryPoint to SignUpJourney_Factory,
 * which supplies the router factory, flow factory and Handler.
 */
package com.tortarix.signup.ui.signup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpJourneyFactory_Impl implements SignUpJourneyFactory {
  private final SignUpJourney_Factory delegateFactory;

  SignUpJourneyFactory_Impl(SignUpJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpJourney create(SignUpJourney.EntryPoint entryPoint) {
    return delegateFactory.get(entryPoint);
  }

  /**
   * The InstanceFactory returns this same adapter object on every get.
   */
  public static Provider<SignUpJourneyFactory> create(SignUpJourney_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpJourneyFactory_Impl(delegateFactory));
  }
}
