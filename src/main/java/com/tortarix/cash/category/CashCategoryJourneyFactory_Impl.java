/*
 * Implements the assisted CashCategoryJourneyFactory by passing each create call, with its runtime
 * parameters and callback, to a CashCategoryJourney_Factory that adds the injected dependencies.
 */
package com.tortarix.cash.category;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashCategoryJourneyFactory_Impl implements CashCategoryJourneyFactory {
  private final CashCategoryJourney_Factory delegateFactory;

  CashCategoryJourneyFactory_Impl(CashCategoryJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashCategoryJourney create(CashCategoryStartParameters parameters, Function0<Unit> onBankLinkSuccess) {
    return delegateFactory.get(parameters, onBankLinkSuccess);
  }

  public static Provider<CashCategoryJourneyFactory> create(
      CashCategoryJourney_Factory delegateFactory) {
    // Wraps one instance in a Provider whose get() returns that same object every time.
    return InstanceFactory.create(new CashCategoryJourneyFactory_Impl(delegateFactory));
  }
}
