/*
 * Implements TransferWarningsScreenFactory by forwarding each create call, with its context and
 * journey, to a TransferWarningsScreen_Factory, which supplies the toolbar helper and builds the
 * screen.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferWarningsScreenFactory_Impl implements TransferWarningsScreenFactory {
  private final TransferWarningsScreen_Factory delegateFactory;

  TransferWarningsScreenFactory_Impl(TransferWarningsScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferWarningsScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  /**
   * Wraps one adapter instance in InstanceFactory, so the returned provider hands back that same
   * object every time.
   */
  public static Provider<TransferWarningsScreenFactory> create(
      TransferWarningsScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferWarningsScreenFactory_Impl(delegateFactory));
  }
}
