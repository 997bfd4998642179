/*
 * Creates AccountNotFundedStep objects from a ToolbarHelper provider and an
 * AbstractAccountOverview supplied by the caller. get resolves the helper on each call and passes
 * both values to newInstance. create only stores the provider, so nothing is resolved until a step
 * is requested.
 */
package com.tortarix.ui.account;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.AbstractAccountOverview;

import javax.inject.Provider;

public final class AccountNotFundedStep_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public AccountNotFundedStep_Factory(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public AccountNotFundedStep get(AbstractAccountOverview accountOverview) {
    return newInstance(toolbarHelperProvider.get(), accountOverview);
  }

  public static AccountNotFundedStep_Factory create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AccountNotFundedStep_Factory(toolbarHelperProvider);
  }

  public static AccountNotFundedStep newInstance(ToolbarHelper toolbarHelper,
      AbstractAccountOverview accountOverview) {
    return new AccountNotFundedStep(toolbarHelper, accountOverview);
  }
}
