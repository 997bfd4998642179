/*
 * Implements TransferStrategyBlockerScreenFactory by forwarding context, journey and an
 * ExternalAccountTransferGuidance to TransferStrategyBlockerScreen_Factory. The static create
 * wraps one instance in an InstanceFactory, so the returned Provider always yields that same
 * object.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.model.AbstractAccountTransferGuidance;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferStrategyBlockerScreenFactory_Impl implements TransferStrategyBlockerScreenFactory {
  private final TransferStrategyBlockerScreen_Factory delegateFactory;

  /**
   * Package-private, so the static create is how code outside this package gets an instance.
   */
  TransferStrategyBlockerScreenFactory_Impl(
      TransferStrategyBlockerScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferStrategyBlockerScreen create(AccountTransferContext context,
      AccountTransferJourney journey,
      AbstractAccountTransferGuidance.ExternalAccountTransferGuidance guidance) {
    return delegateFactory.get(context, journey, guidance);
  }

  public static Provider<TransferStrategyBlockerScreenFactory> create(
      TransferStrategyBlockerScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferStrategyBlockerScreenFactory_Impl(delegateFactory));
  }
}
