/*
 * Builds BondLadderInvestmentHorizonStep objects from six caller-supplied arguments plus one
 * injected Laboratory. The caller's values, including the int selectedTerm, pass straight through
 * to the constructor. Only the Laboratory comes from a provider; it is resolved on each get() call
 * and appended last.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.ui.newaccount.NewAccountContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderInvestmentHorizonStep_Factory {
  private final Provider<Laboratory> laboratoryProvider;

  public BondLadderInvestmentHorizonStep_Factory(Provider<Laboratory> laboratoryProvider) {
    this.laboratoryProvider = laboratoryProvider;
  }

  public BondLadderInvestmentHorizonStep get(NewAccountContext newAccountContext,
      BondLadderInvestmentHorizonAnalytics analytics, Function0<Unit> onNext,
      Function0<Unit> onBack, Function0<Unit> onDismiss, int selectedTerm) {
    // Laboratory is the only provider read here, so each new step gets whatever instance the
    // provider returns at that moment.
    return newInstance(newAccountContext, analytics, onNext, onBack, onDismiss, selectedTerm, laboratoryProvider.get());
  }

  public static BondLadderInvestmentHorizonStep_Factory create(
      Provider<Laboratory> laboratoryProvider) {
    return new BondLadderInvestmentHorizonStep_Factory(laboratoryProvider);
  }

  public static BondLadderInvestmentHorizonStep newInstance(NewAccountContext newAccountContext,
      BondLadderInvestmentHorizonAnalytics analytics, Function0<Unit> onNext,
      Function0<Unit> onBack, Function0<Unit> onDismiss, int selectedTerm, Laboratory laboratory) {
    return new BondLadderInvestmentHorizonStep(newAccountContext, analytics, onNext, onBack, onDismiss, selectedTerm, laboratory);
  }
}
