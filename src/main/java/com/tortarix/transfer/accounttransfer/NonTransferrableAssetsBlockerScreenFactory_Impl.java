/*
 * Implements NonTransferrableAssetsBlockerScreenFactory by handing the context and journey of each
 * create call to one NonTransferrableAssetsBlockerScreen_Factory. That factory adds the API,
 * toaster, toolbar helper and metrics publisher factory. The static create wraps one instance in a
 * Provider for injection.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NonTransferrableAssetsBlockerScreenFactory_Impl implements NonTransferrableAssetsBlockerScreenFactory {
  private final NonTransferrableAssetsBlockerScreen_Factory delegateFactory;

  NonTransferrableAssetsBlockerScreenFactory_Impl(
      NonTransferrableAssetsBlockerScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NonTransferrableAssetsBlockerScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  public static Provider<NonTransferrableAssetsBlockerScreenFactory> create(
      NonTransferrableAssetsBlockerScreen_Factory delegateFactory) {
    return InstanceFactory.create(new NonTransferrableAssetsBlockerScreenFactory_Impl(delegateFactory));
  }
}
