/*
 * Implements TransferReviewScreenFactory by delegating each create call, with its context and
 * journey, to TransferReviewScreen_Factory.get, which adds the injected API, metrics and toolbar
 * dependencies. The static create exposes one fixed instance through a Provider backed by an
 * InstanceFactory.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferReviewScreenFactory_Impl implements TransferReviewScreenFactory {
  private final TransferReviewScreen_Factory delegateFactory;

  TransferReviewScreenFactory_Impl(TransferReviewScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferReviewScreen create(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey) {
    return delegateFactory.get(accountTransferContext, journey);
  }

  public static Provider<TransferReviewScreenFactory> create(
      TransferReviewScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferReviewScreenFactory_Impl(delegateFactory));
  }
}
