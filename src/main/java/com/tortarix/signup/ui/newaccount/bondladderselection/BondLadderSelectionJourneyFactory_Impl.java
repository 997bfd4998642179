/*
 * Turns the BondLadderSelectionJourneyFactory interface into a working factory by sending each
 * create call, with its new-account context and selection requirement, straight to a
 * BondLadderSelectionJourney_Factory.
 */
package com.tortarix.signup.ui.newaccount.bondladderselection;

import com.tortarix.model.AccountRequestRequirement;
import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BondLadderSelectionJourneyFactory_Impl implements BondLadderSelectionJourneyFactory {
  private final BondLadderSelectionJourney_Factory delegateFactory;

  BondLadderSelectionJourneyFactory_Impl(BondLadderSelectionJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderSelectionJourney create(NewAccountContext newAccountContext,
      AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement requirement) {
    return delegateFactory.get(newAccountContext, requirement);
  }

  public static Provider<BondLadderSelectionJourneyFactory> create(
      BondLadderSelectionJourney_Factory delegateFactory) {
    // Wraps one shared instance in a Dagger provider, so every lookup of the interface yields this
    // same forwarding object.
    return InstanceFactory.create(new BondLadderSelectionJourneyFactory_Impl(delegateFactory));
  }
}
