/*
 * Implements the BondLadderReinvestingPreferencesStepFactory interface by forwarding each create
 * call, with its caller-supplied context and dismiss callback, to a
 * BondLadderReinvestingPreferencesStep_Factory. That factory adds the injected dependencies and
 * builds the step.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BondLadderReinvestingPreferencesStepFactory_Impl implements BondLadderReinvestingPreferencesStepFactory {
  private final BondLadderReinvestingPreferencesStep_Factory delegateFactory;

  BondLadderReinvestingPreferencesStepFactory_Impl(
      BondLadderReinvestingPreferencesStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderReinvestingPreferencesStep create(ReinvestmentEntryContext context,
      Function1<? super BondLadderReinvestingPreferencesResult, Unit> onDismiss) {
    // Adds no logic of its own. The delegate resolves its providers during this call, so each
    // create builds a new step.
    return delegateFactory.get(context, onDismiss);
  }

  public static Provider<BondLadderReinvestingPreferencesStepFactory> create(
      BondLadderReinvestingPreferencesStep_Factory delegateFactory) {
    // Wraps a single Impl in an InstanceFactory, so every get() on the returned provider yields
    // that same Impl object.
    return InstanceFactory.create(new BondLadderReinvestingPreferencesStepFactory_Impl(delegateFactory));
  }
}
