/*
 * Implements TransferYouShouldKnowScreenFactory by forwarding each create call and its context and
 * journey to a TransferYouShouldKnowScreen_Factory, which adds the toolbar helper and builds the
 * screen.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferYouShouldKnowScreenFactory_Impl implements TransferYouShouldKnowScreenFactory {
  private final TransferYouShouldKnowScreen_Factory delegateFactory;

  TransferYouShouldKnowScreenFactory_Impl(TransferYouShouldKnowScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferYouShouldKnowScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  /**
   * InstanceFactory makes the returned provider yield this one adapter on every call.
   */
  public static Provider<TransferYouShouldKnowScreenFactory> create(
      TransferYouShouldKnowScreen_Factory delegateFactory) {
    return InstanceFactory.create(new TransferYouShouldKnowScreenFactory_Impl(delegateFactory));
  }
}
