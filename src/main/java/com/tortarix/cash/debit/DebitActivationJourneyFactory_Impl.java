/*
 * Implements DebitActivationJourneyFactory by forwarding its three runtime arguments to a
 * DebitActivationJourney_Factory, which supplies the remaining dependencies itself. create wraps
 * one such implementation in an InstanceFactory, so the returned Provider hands out that same
 * object on every get.
 */
package com.tortarix.cash.debit;

import com.tortarix.magellan.navigation.NavigableCompat;
import com.tortarix.views.LoadingStateDisplayer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebitActivationJourneyFactory_Impl implements DebitActivationJourneyFactory {
  private final DebitActivationJourney_Factory delegateFactory;

  DebitActivationJourneyFactory_Impl(DebitActivationJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DebitActivationJourney createDebitActivationJourney(LoadingStateDisplayer loadingStateDisplayer,
      NavigableCompat navigation, Function0<Unit> onJourneyEnded) {
    // Nothing is cached; each call builds a new journey.
    return delegateFactory.get(loadingStateDisplayer, navigation, onJourneyEnded);
  }

  public static Provider<DebitActivationJourneyFactory> create(
      DebitActivationJourney_Factory delegateFactory) {
    return InstanceFactory.create(new DebitActivationJourneyFactory_Impl(delegateFactory));
  }
}
