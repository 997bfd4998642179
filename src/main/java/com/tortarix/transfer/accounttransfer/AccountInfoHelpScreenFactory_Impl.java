/*
 * Adapts AccountInfoHelpScreen_Factory to the AccountInfoHelpScreenFactory interface, so callers
 * pass only the external account, guidance and info type while the toolbar helper comes from
 * injection. The static create wraps a single adapter in a provider that hands back that same
 * adapter on every get.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.model.AbstractAccountTransferGuidance;
import com.tortarix.model.ExternalAccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountInfoHelpScreenFactory_Impl implements AccountInfoHelpScreenFactory {
  private final AccountInfoHelpScreen_Factory delegateFactory;

  AccountInfoHelpScreenFactory_Impl(AccountInfoHelpScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountInfoHelpScreen create(ExternalAccount externalAccount,
      AbstractAccountTransferGuidance.ExternalAccountTransferGuidance guidance,
      AccountInfoHelpScreen.InfoType infoType) {
    return delegateFactory.get(externalAccount, guidance, infoType);
  }

  public static Provider<AccountInfoHelpScreenFactory> create(
      AccountInfoHelpScreen_Factory delegateFactory) {
    return InstanceFactory.create(new AccountInfoHelpScreenFactory_Impl(delegateFactory));
  }
}
