/*
 * Implements LeaveBehindDetailsScreenFactory by forwarding the context of each create call to one
 * LeaveBehindDetailsScreen_Factory, which supplies the toolbar helper. The static create wraps a
 * single instance in a Provider, so the factory itself can be injected.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LeaveBehindDetailsScreenFactory_Impl implements LeaveBehindDetailsScreenFactory {
  private final LeaveBehindDetailsScreen_Factory delegateFactory;

  LeaveBehindDetailsScreenFactory_Impl(LeaveBehindDetailsScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeaveBehindDetailsScreen create(AccountTransferContext context) {
    return delegateFactory.get(context);
  }

  public static Provider<LeaveBehindDetailsScreenFactory> create(
      LeaveBehindDetailsScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LeaveBehindDetailsScreenFactory_Impl(delegateFactory));
  }
}
