/*
 * Implements BondLadderInvestmentHorizonStepFactory by passing all six caller arguments unchanged
 * to BondLadderInvestmentHorizonStep_Factory: the context, the analytics, three navigation
 * callbacks and the selected term.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderInvestmentHorizonStepFactory_Impl implements BondLadderInvestmentHorizonStepFactory {
  private final BondLadderInvestmentHorizonStep_Factory delegateFactory;

  BondLadderInvestmentHorizonStepFactory_Impl(
      BondLadderInvestmentHorizonStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderInvestmentHorizonStep create(NewAccountContext newAccountContext,
      BondLadderInvestmentHorizonAnalytics analytics, Function0<Unit> onNext,
      Function0<Unit> onBack, Function0<Unit> onDismiss, int selectedTerm) {
    return delegateFactory.get(newAccountContext, analytics, onNext, onBack, onDismiss, selectedTerm);
  }

  public static Provider<BondLadderInvestmentHorizonStepFactory> create(
      BondLadderInvestmentHorizonStep_Factory delegateFactory) {
    // The provider returned here always yields this single wrapper; new steps come only from the
    // create method that takes arguments.
    return InstanceFactory.create(new BondLadderInvestmentHorizonStepFactory_Impl(delegateFactory));
  }
}
