/*
 * Implements TransferSuccessScreenFactory by forwarding context and journey to
 * TransferSuccessScreen_Factory.get. The static create wraps one instance in an InstanceFactory
 * that returns it on every get().
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferSuccessScreenFactory_Impl implements TransferSuccessScreenFactory {
  private final TransferSuccessScreen_Factory delegateFactory;

  /**
   * Package-private, so the static create is the entry point from other packages.
   */
  TransferSuccessScreenFactory_Impl(TransferSuccessScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferSuccessScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  public static Provider<TransferSuccessScreenFactory> create(
      TransferSuccessScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferSuccessScreenFactory_Impl(delegateFactory));
  }
}
