/*
 * Puts the AccountTypeConversionConfirmationScreenFactory interface in front of
 * AccountTypeConversionConfirmationScreen_Factory, so a caller supplies only the transfer context
 * and the journey while the toolbar helper is injected.
 */
package com.tortarix.transfer.accounttransfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountTypeConversionConfirmationScreenFactory_Impl implements AccountTypeConversionConfirmationScreenFactory {
  private final AccountTypeConversionConfirmationScreen_Factory delegateFactory;

  AccountTypeConversionConfirmationScreenFactory_Impl(
      AccountTypeConversionConfirmationScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTypeConversionConfirmationScreen create(
      AccountTransferContext transferContext, AccountTransferJourney accountTransferJourney) {
    // The journey comes from the caller, so each screen is tied to the AccountTransferJourney
    // instance given here rather than one chosen by injection.
    return delegateFactory.get(transferContext, accountTransferJourney);
  }

  public static Provider<AccountTypeConversionConfirmationScreenFactory> create(
      AccountTypeConversionConfirmationScreen_Factory delegateFactory) {
    // The returned provider yields this one adapter on every get.
    return InstanceFactory.create(new AccountTypeConversionConfirmationScreenFactory_Impl(delegateFactory));
  }
}
