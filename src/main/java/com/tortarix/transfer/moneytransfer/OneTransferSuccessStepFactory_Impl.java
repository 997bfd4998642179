/*
 * Implements the OneTransferSuccessStepFactory interface by forwarding each request, with the same
 * three run-time arguments, to a single OneTransferSuccessStep_Factory and returning the step it
 * builds.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.model.AbstractSubmitTransferIntentResponse;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OneTransferSuccessStepFactory_Impl implements OneTransferSuccessStepFactory {
  private final OneTransferSuccessStep_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains instances only
   * through the static create method.
   */
  OneTransferSuccessStepFactory_Impl(OneTransferSuccessStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OneTransferSuccessStep create(AbstractSubmitTransferIntentResponse response,
      OneTransferSetupStepParameters setupStepParameters,
      Function1<? super OneTransferJourney.NextStep, Unit> onSubmitConfirmStep) {
    // The response, parameters and callback are passed through unchanged, with no null checks. The
    // ? super bound lets a handler written for any supertype of NextStep be used as the callback.
    return delegateFactory.get(response, setupStepParameters, onSubmitConfirmStep);
  }

  /**
   * Wraps one new implementation in an InstanceFactory. Every get on the returned Provider
   * therefore yields that same object, backed by the one delegate factory.
   */
  public static Provider<OneTransferSuccessStepFactory> create(
      OneTransferSuccessStep_Factory delegateFactory) {
    return InstanceFactory.create(new OneTransferSuccessStepFactory_Impl(delegateFactory));
  }
}
