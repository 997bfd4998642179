/*
 * Implements BondLadderIntroStepFactory by forwarding the caller's result callback to
 * BondLadderIntroStep_Factory, which adds the injected dependencies.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderIntroStepFactory_Impl implements BondLadderIntroStepFactory {
  private final BondLadderIntroStep_Factory delegateFactory;

  BondLadderIntroStepFactory_Impl(BondLadderIntroStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderIntroStep createBondLadderIntroStep(
      Function1<? super BondLadderIntroResult, Unit> onResult) {
    return delegateFactory.get(onResult);
  }

  public static Provider<BondLadderIntroStepFactory> create(
      BondLadderIntroStep_Factory delegateFactory) {
    // Wraps one implementation in Dagger's InstanceFactory, so the returned provider hands out
    // that same object on every get(), while each createBondLadderIntroStep call still builds a
    // new step.
    return InstanceFactory.create(new BondLadderIntroStepFactory_Impl(delegateFactory));
  }
}
