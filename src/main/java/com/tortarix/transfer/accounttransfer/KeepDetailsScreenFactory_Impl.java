/*
 * Implements KeepDetailsScreenFactory by passing the context of each create call to a single
 * KeepDetailsScreen_Factory, which adds the toolbar helper. The static create wraps one instance
 * in a Provider for the injection graph.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeepDetailsScreenFactory_Impl implements KeepDetailsScreenFactory {
  private final KeepDetailsScreen_Factory delegateFactory;

  KeepDetailsScreenFactory_Impl(KeepDetailsScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeepDetailsScreen create(AccountTransferContext context) {
    return delegateFactory.get(context);
  }

  public static Provider<KeepDetailsScreenFactory> create(
      KeepDetailsScreen_Factory delegateFactory) {
    return InstanceFactory.create(new KeepDetailsScreenFactory_Impl(delegateFactory));
  }
}
