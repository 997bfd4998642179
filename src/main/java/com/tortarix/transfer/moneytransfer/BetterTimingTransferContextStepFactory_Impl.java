/*
 * Builds BetterTimingTransferContextStep objects from an id and timing details supplied at call
 * time. Every other dependency comes from a shared BetterTimingTransferContextStep_Factory, and
 * the step factory interface is exposed as a Provider.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.model.AbstractTransferIntentActionDetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class BetterTimingTransferContextStepFactory_Impl implements
    BetterTimingTransferContextStepFactory {
  private final BetterTimingTransferContextStep_Factory delegateFactory;

  BetterTimingTransferContextStepFactory_Impl(
      BetterTimingTransferContextStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the two runtime arguments straight through. Each call builds a new step.
   */
  @Override
  public BetterTimingTransferContextStep create(String id,
      AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails betterTimingDetails) {
    return delegateFactory.get(id, betterTimingDetails);
  }

  /**
   * Wraps one implementation instance in InstanceFactory, so every get() on the returned Provider
   * yields that same factory object.
   */
  public static Provider<BetterTimingTransferContextStepFactory> create(
      BetterTimingTransferContextStep_Factory delegateFactory) {
    return InstanceFactory.create(new BetterTimingTransferContextStepFactory_Impl(delegateFactory));
  }
}
