/*
 * Implements TransferSourceTypeScreenFactory by passing context and journey on to
 * TransferSourceTypeScreen_Factory.get. The static create wraps one instance in an
 * InstanceFactory, whose get() always returns that instance.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferSourceTypeScreenFactory_Impl implements TransferSourceTypeScreenFactory {
  private final TransferSourceTypeScreen_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains this factory through the static create.
   */
  TransferSourceTypeScreenFactory_Impl(TransferSourceTypeScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferSourceTypeScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  public static Provider<TransferSourceTypeScreenFactory> create(
      TransferSourceTypeScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferSourceTypeScreenFactory_Impl(delegateFactory));
  }
}
