/*
 * Implements TransferBreakdownSummaryScreenFactory by forwarding each create call to a
 * TransferBreakdownSummaryScreen_Factory. That factory adds the injected dependencies, while the
 * caller supplies the context and journey. The static create wraps one such implementation in a
 * Dagger InstanceFactory, so the graph hands out that same object through a Provider.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferBreakdownSummaryScreenFactory_Impl implements TransferBreakdownSummaryScreenFactory {
  private final TransferBreakdownSummaryScreen_Factory delegateFactory;

  TransferBreakdownSummaryScreenFactory_Impl(
      TransferBreakdownSummaryScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferBreakdownSummaryScreen create(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey) {
    return delegateFactory.get(accountTransferContext, journey);
  }

  public static Provider<TransferBreakdownSummaryScreenFactory> create(
      TransferBreakdownSummaryScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferBreakdownSummaryScreenFactory_Impl(delegateFactory));
  }
}
