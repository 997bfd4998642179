/*
 * Turns AccountNotFundedStepFactory calls into AccountNotFundedStep_Factory.get, so
 * createAccountNotFundedStep needs only the account overview while the ToolbarHelper comes from
 * injection. The static create publishes one shared instance through a Provider.
 */
package com.tortarix.ui.account;

import com.tortarix.model.AbstractAccountOverview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountNotFundedStepFactory_Impl implements AccountNotFundedStepFactory {
  private final AccountNotFundedStep_Factory delegateFactory;

  AccountNotFundedStepFactory_Impl(AccountNotFundedStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountNotFundedStep createAccountNotFundedStep(AbstractAccountOverview accountOverview) {
    return delegateFactory.get(accountOverview);
  }

  public static Provider<AccountNotFundedStepFactory> create(
      AccountNotFundedStep_Factory delegateFactory) {
    return InstanceFactory.create(new AccountNotFundedStepFactory_Impl(delegateFactory));
  }
}
