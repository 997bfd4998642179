/*
 * Adapts LegalIntroStep_Factory to the LegalIntroStepFactory interface. Callers supply the
 * journey, context, flow id and flow version, and the delegate adds the injected services.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LegalIntroStepFactory_Impl implements LegalIntroStepFactory {
  private final LegalIntroStep_Factory delegateFactory;

  LegalIntroStepFactory_Impl(LegalIntroStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegalIntroStep create(NewAccountAbstractPersonJourney journey, NewAccountContext context,
      String flowId, PersonFlowVersion personFlowVersion) {
    return delegateFactory.get(journey, context, flowId, personFlowVersion);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider returns that
   * same adapter.
   */
  public static Provider<LegalIntroStepFactory> create(LegalIntroStep_Factory delegateFactory) {
    return InstanceFactory.create(new LegalIntroStepFactory_Impl(delegateFactory));
  }
}
