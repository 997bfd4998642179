/*
 * Implements TransferTargetSelectionScreenFactory by forwarding context and journey to
 * TransferTargetSelectionScreen_Factory. The static create wraps one instance in an
 * InstanceFactory, so the Provider it returns hands back that single object each time.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferTargetSelectionScreenFactory_Impl implements TransferTargetSelectionScreenFactory {
  private final TransferTargetSelectionScreen_Factory delegateFactory;

  /**
   * The package-private constructor means code outside this package obtains the factory through
   * the static create.
   */
  TransferTargetSelectionScreenFactory_Impl(
      TransferTargetSelectionScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferTargetSelectionScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  public static Provider<TransferTargetSelectionScreenFactory> create(
      TransferTargetSelectionScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferTargetSelectionScreenFactory_Impl(delegateFactory));
  }
}
