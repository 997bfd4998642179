/*
 * Creates an OneTransferEditJourney from edit-transfer parameters and a completion callback passed
 * at call time, delegating to a shared OneTransferEditJourney_Factory for everything else. The
 * result is exposed as a Provider that always returns the same implementation instance.
 */
package com.tortarix.transfer.moneytransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("checkstyle:LineLength")
public final class OneTransferEditJourneyFactory_Impl implements OneTransferEditJourneyFactory {
  private final OneTransferEditJourney_Factory delegateFactory;

  OneTransferEditJourneyFactory_Impl(OneTransferEditJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The Kotlin Function0 callback is passed through untouched, so the journey decides when, or
   * whether, it is invoked.
   */
  @Override
  public OneTransferEditJourney create(OneTransferSetupStepParameters.EditTransfer params, Function0<Unit> onCompleteScreenDismiss) {
    return delegateFactory.get(params, onCompleteScreenDismiss);
  }

  public static Provider<OneTransferEditJourneyFactory> create(
      OneTransferEditJourney_Factory delegateFactory) {
    return InstanceFactory.create(new OneTransferEditJourneyFactory_Impl(delegateFactory));
  }
}
