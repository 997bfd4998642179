/*
 * Turns three per-call bond ladder values into a BondLadderAverageYieldStep by forwarding them, in
 * the same order, to BondLadderAverageYieldStep_Factory, which adds the formatter, analytics and
 * link launcher.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.model.BondLadderFeeWavierNotice;
import com.tortarix.model.SupportedBondLadder;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BondLadderAverageYieldStepFactory_Impl implements BondLadderAverageYieldStepFactory {
  private final BondLadderAverageYieldStep_Factory delegateFactory;

  BondLadderAverageYieldStepFactory_Impl(BondLadderAverageYieldStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * No values are checked or changed on the way through.
   */
  @Override
  public BondLadderAverageYieldStep create(BondLadderSelectionJourney bondladderSelectionJourney,
      SupportedBondLadder selectedBondLadder, BondLadderFeeWavierNotice bondLadderFeeWavierNotice) {
    return delegateFactory.get(bondladderSelectionJourney, selectedBondLadder, bondLadderFeeWavierNotice);
  }

  /**
   * The returned InstanceFactory hands out this one wrapper on every get, so all callers use the
   * same delegate.
   */
  public static Provider<BondLadderAverageYieldStepFactory> create(
      BondLadderAverageYieldStep_Factory delegateFactory) {
    return InstanceFactory.create(new BondLadderAverageYieldStepFactory_Impl(delegateFactory));
  }
}
