/*
 * Implements ExternalAccountNumberConfirmationScreenFactory by forwarding each create call, with
 * its context and journey, to one shared ExternalAccountNumberConfirmationScreen_Factory, which
 * supplies the injected services. The static create wraps one such instance in a Provider, so the
 * graph can hand out the factory itself.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExternalAccountNumberConfirmationScreenFactory_Impl implements ExternalAccountNumberConfirmationScreenFactory {
  private final ExternalAccountNumberConfirmationScreen_Factory delegateFactory;

  ExternalAccountNumberConfirmationScreenFactory_Impl(
      ExternalAccountNumberConfirmationScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalAccountNumberConfirmationScreen create(AccountTransferContext context,
      AccountTransferJourney journey) {
    return delegateFactory.get(context, journey);
  }

  public static Provider<ExternalAccountNumberConfirmationScreenFactory> create(
      ExternalAccountNumberConfirmationScreen_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalAccountNumberConfirmationScreenFactory_Impl(delegateFactory));
  }
}
