/*
 * Implements TransferFundsMenuScreenFactory by forwarding create(context) to a
 * TransferFundsMenuScreen_Factory. That factory supplies every injected dependency, so callers
 * pass only the TransferFundsContext.
 */
package com.tortarix.transfer;

import com.tortarix.ui.transfer.TransferFundsContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferFundsMenuScreenFactory_Impl implements TransferFundsMenuScreenFactory {

  private final TransferFundsMenuScreen_Factory delegateFactory;

  TransferFundsMenuScreenFactory_Impl(TransferFundsMenuScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferFundsMenuScreen create(TransferFundsContext transferFundsContext) {
    return delegateFactory.get(transferFundsContext);
  }

  public static Provider<TransferFundsMenuScreenFactory> create(
      TransferFundsMenuScreen_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl, so each get() on the returned provider yields that same
    // object.
    return InstanceFactory.create(new TransferFundsMenuScreenFactory_Impl(delegateFactory));
  }
}
