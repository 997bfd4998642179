/*
 * Implements TransferPlanScreenFactory by forwarding the context and journey of each create call
 * to TransferPlanScreen_Factory.get. The static create wraps a single implementation in an
 * InstanceFactory, so every request to the returned Provider yields that same object.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferPlanScreenFactory_Impl implements TransferPlanScreenFactory {
  private final TransferPlanScreen_Factory delegateFactory;

  TransferPlanScreenFactory_Impl(TransferPlanScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferPlanScreen create(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey) {
    return delegateFactory.get(accountTransferContext, journey);
  }

  public static Provider<TransferPlanScreenFactory> create(
      TransferPlanScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferPlanScreenFactory_Impl(delegateFactory));
  }
}
