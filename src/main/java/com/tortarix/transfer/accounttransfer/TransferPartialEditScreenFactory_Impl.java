/*
 * Implements TransferPartialEditScreenFactory by passing the context, journey and edit callback
 * straight through to TransferPartialEditScreen_Factory, which adds the dependencies supplied by
 * providers. The static create wraps one instance in an InstanceFactory, so the same factory
 * object is returned whenever the Provider is asked.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.model.TransferRecommendations;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransferPartialEditScreenFactory_Impl implements TransferPartialEditScreenFactory {
  private final TransferPartialEditScreen_Factory delegateFactory;

  TransferPartialEditScreenFactory_Impl(TransferPartialEditScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferPartialEditScreen create(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey,
      Function1<? super TransferRecommendations, Unit> onTransferRecommendationsEdited) {
    // The callback is not invoked here; it is only handed on to the screen.
    return delegateFactory.get(accountTransferContext, journey, onTransferRecommendationsEdited);
  }

  public static Provider<TransferPartialEditScreenFactory> create(
      TransferPartialEditScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferPartialEditScreenFactory_Impl(delegateFactory));
  }
}
