/*
 * Adapts the abstract journey factory to the delegate below: callers pass only the four
 * per-journey values, and the delegate adds the nine dependencies it holds as providers. The
 * static create wraps one adapter in a Provider so the graph can hand it out.
 */
package com.tortarix.cash.ui.cash.manage;

import com.tortarix.model.AccountSubtype;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.ExitCondition;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashAccountManagementJourneyFactory_Impl extends CashAccountManagementJourneyFactory {
  private final CashAccountManagementJourney_Factory delegateFactory;

  CashAccountManagementJourneyFactory_Impl(CashAccountManagementJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashAccountManagementJourney create(String orchestrationId, CashPortal.StartParam startParam,
      AccountSubtype accountSubtype, Function1<? super ExitCondition, Unit> onExit) {
    // The four values pass through unchanged and in the same order, and each call yields a newly
    // constructed journey.
    return delegateFactory.get(orchestrationId, startParam, accountSubtype, onExit);
  }

  public static Provider<CashAccountManagementJourneyFactory> create(
      CashAccountManagementJourney_Factory delegateFactory) {
    // InstanceFactory returns this same adapter from every get, so all users share one delegate.
    return InstanceFactory.create(new CashAccountManagementJourneyFactory_Impl(delegateFactory));
  }
}
