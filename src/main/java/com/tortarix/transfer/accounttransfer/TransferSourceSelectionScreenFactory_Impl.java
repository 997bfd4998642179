/*
 * Implements TransferSourceSelectionScreenFactory by forwarding each create call to
 * TransferSourceSelectionScreen_Factory. The static create wraps one instance in an
 * InstanceFactory, so that Provider hands back that same object on every get().
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferSourceSelectionScreenFactory_Impl implements TransferSourceSelectionScreenFactory {
  private final TransferSourceSelectionScreen_Factory delegateFactory;

  /**
   * The constructor is package-private, so the static create in this class is the route for
   * callers outside the package.
   */
  TransferSourceSelectionScreenFactory_Impl(TransferSourceSelectionScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferSourceSelectionScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  public static Provider<TransferSourceSelectionScreenFactory> create(
      TransferSourceSelectionScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferSourceSelectionScreenFactory_Impl(delegateFactory));
  }
}
