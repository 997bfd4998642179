/*
 * Adapts CashJourney_Factory to the CashJourneyFactory interface: create forwards the node id and
 * exit callback to the delegate's get, and the static create wraps a single adapter in a Dagger
 * provider that returns that same object each time.
 */
package com.tortarix.cash.ui.cash;

import com.tortarix.navigation.ExitCondition;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashJourneyFactory_Impl implements CashJourneyFactory {
  private final CashJourney_Factory delegateFactory;

  CashJourneyFactory_Impl(CashJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashJourney create(String nodeId,
      Function1<? super ExitCondition, Unit> journeyExitCallback) {
    return delegateFactory.get(nodeId, journeyExitCallback);
  }

  public static Provider<CashJourneyFactory> create(CashJourney_Factory delegateFactory) {
    return InstanceFactory.create(new CashJourneyFactory_Impl(delegateFactory));
  }
}
