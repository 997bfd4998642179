/*
 * Implements BondLadderReinvestmentPreferencesJourneyFactory by passing each create call's context
 * and onResult callback to a BondLadderReinvestmentPreferencesJourney_Factory. That factory
 * supplies the injected dependencies and builds the journey.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BondLadderReinvestmentPreferencesJourneyFactory_Impl implements BondLadderReinvestmentPreferencesJourneyFactory {
  private final BondLadderReinvestmentPreferencesJourney_Factory delegateFactory;

  BondLadderReinvestmentPreferencesJourneyFactory_Impl(
      BondLadderReinvestmentPreferencesJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderReinvestmentPreferencesJourney create(ReinvestmentEntryContext context,
      Function1<? super AbstractBondLadderReinvestmentPreferencesUpdate, Unit> onResult) {
    // Adds no logic. The delegate reads its providers during this call, so each create returns a
    // newly built journey.
    return delegateFactory.get(context, onResult);
  }

  public static Provider<BondLadderReinvestmentPreferencesJourneyFactory> create(
      BondLadderReinvestmentPreferencesJourney_Factory delegateFactory) {
    // The returned provider always yields this one Impl instance, wrapped by InstanceFactory.
    return InstanceFactory.create(new BondLadderReinvestmentPreferencesJourneyFactory_Impl(delegateFactory));
  }
}
