/*
 * Builds OneTransferEditJourney objects by pairing one injected dependency, the success step
 * factory taken from a Provider, with two values the caller passes at build time: the transfer
 * being edited and a cancel callback.
 */
package com.tortarix.transfer.moneytransfer;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneTransferEditJourney_Factory {
  private final Provider<OneTransferSuccessStepFactory> oneTransferSuccessStepFactoryProvider;

  public OneTransferEditJourney_Factory(
      Provider<OneTransferSuccessStepFactory> oneTransferSuccessStepFactoryProvider) {
    this.oneTransferSuccessStepFactoryProvider = oneTransferSuccessStepFactoryProvider;
  }

  /**
   * Asks the provider for a success step factory on every call, so whether calls share one
   * instance depends on how that provider is bound. The caller's two arguments pass through
   * unchanged.
   */
  public OneTransferEditJourney get(OneTransferSetupStepParameters.EditTransfer transfer,
      Function0<Unit> onTransferCanceled) {
    return newInstance(oneTransferSuccessStepFactoryProvider.get(), transfer, onTransferCanceled);
  }

  public static OneTransferEditJourney_Factory create(
      Provider<OneTransferSuccessStepFactory> oneTransferSuccessStepFactoryProvider) {
    return new OneTransferEditJourney_Factory(oneTransferSuccessStepFactoryProvider);
  }

  public static OneTransferEditJourney newInstance(
      OneTransferSuccessStepFactory oneTransferSuccessStepFactory,
      OneTransferSetupStepParameters.EditTransfer transfer,
      Function0<Unit> onTransferCanceled) {
    return new OneTransferEditJourney(oneTransferSuccessStepFactory, transfer, onTransferCanceled);
  }
}
