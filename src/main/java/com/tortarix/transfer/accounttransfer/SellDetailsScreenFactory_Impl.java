/*
 * Implements SellDetailsScreenFactory by forwarding the context of each create call to one
 * SellDetailsScreen_Factory, which supplies the toolbar helper. The static create wraps one
 * instance in a Provider, so the factory can be injected.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SellDetailsScreenFactory_Impl implements SellDetailsScreenFactory {
  private final SellDetailsScreen_Factory delegateFactory;

  SellDetailsScreenFactory_Impl(SellDetailsScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SellDetailsScreen create(AccountTransferContext context) {
    return delegateFactory.get(context);
  }

  public static Provider<SellDetailsScreenFactory> create(
      SellDetailsScreen_Factory delegateFactory) {
    return InstanceFactory.create(new SellDetailsScreenFactory_Impl(delegateFactory));
  }
}
