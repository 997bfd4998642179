/*
 * Builds a BondLadderConfigurationStep for a selection journey, an analytics tracker and a fee
 * change callback by forwarding them to BondLadderConfigurationStep_Factory.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BondLadderConfigurationStepFactory_Impl implements BondLadderConfigurationStepFactory {
  private final BondLadderConfigurationStep_Factory delegateFactory;

  BondLadderConfigurationStepFactory_Impl(
      BondLadderConfigurationStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface takes the callback last but the delegate takes it first, so the arguments are
   * reordered. For example, a call with (journey, tracker, onChangeFeeClick) becomes
   * get(onChangeFeeClick, journey, tracker).
   */
  @Override
  public BondLadderConfigurationStep createBondLadderConfigurationStep(
      BondLadderSelectionJourney bondladderSelectionJourney,
      BondLadderConfigurationAnalytics analyticsTracker,
      Function0<Unit> onChangeFeeClick) {
    return delegateFactory.get(onChangeFeeClick, bondladderSelectionJourney, analyticsTracker);
  }

  public static Provider<BondLadderConfigurationStepFactory> create(
      BondLadderConfigurationStep_Factory delegateFactory) {
    return InstanceFactory.create(new BondLadderConfigurationStepFactory_Impl(delegateFactory));
  }
}
