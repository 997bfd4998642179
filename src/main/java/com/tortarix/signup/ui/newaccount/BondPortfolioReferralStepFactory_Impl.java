/*
 * Adapts BondPortfolioReferralStep_Factory to the BondPortfolioReferralStepFactory interface.
 * Callers pass only the flow id and the completion callback, and the delegate supplies every
 * injected service.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BondPortfolioReferralStepFactory_Impl implements BondPortfolioReferralStepFactory {
  private final BondPortfolioReferralStep_Factory delegateFactory;

  BondPortfolioReferralStepFactory_Impl(BondPortfolioReferralStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondPortfolioReferralStep create(String flowId, Function0<Unit> onCompleteAction) {
    return delegateFactory.get(flowId, onCompleteAction);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so each get on the returned Provider yields that same
   * adapter.
   */
  public static Provider<BondPortfolioReferralStepFactory> create(
      BondPortfolioReferralStep_Factory delegateFactory) {
    return InstanceFactory.create(new BondPortfolioReferralStepFactory_Impl(delegateFactory));
  }
}
