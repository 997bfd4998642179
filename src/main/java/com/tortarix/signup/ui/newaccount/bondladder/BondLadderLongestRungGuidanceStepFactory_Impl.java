/*
 * Implements BondLadderLongestRungGuidanceStepFactory by handing the caller's analytics object and
 * result callback to BondLadderLongestRungGuidanceStep_Factory.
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
public final class BondLadderLongestRungGuidanceStepFactory_Impl implements BondLadderLongestRungGuidanceStepFactory {
  private final BondLadderLongestRungGuidanceStep_Factory delegateFactory;

  BondLadderLongestRungGuidanceStepFactory_Impl(
      BondLadderLongestRungGuidanceStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderLongestRungGuidanceStep create(
      BondLadderLongestRungGuidanceAnalytics analytics,
      Function1<? super BondLadderLongestRungGuidanceStep.Result, Unit> onResult) {
    // Both arguments come from the caller, so this step needs no injected dependency and the
    // delegate adds nothing to them.
    return delegateFactory.get(analytics, onResult);
  }

  public static Provider<BondLadderLongestRungGuidanceStepFactory> create(
      BondLadderLongestRungGuidanceStep_Factory delegateFactory) {
    // Exposes this one wrapper as a provider that returns it on every get().
    return InstanceFactory.create(new BondLadderLongestRungGuidanceStepFactory_Impl(delegateFactory));
  }
}
