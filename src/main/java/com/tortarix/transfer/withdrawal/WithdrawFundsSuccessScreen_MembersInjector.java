/*
 * Sets the toolbar helper field of the withdrawal success screen from a Dagger provider. create
 * wraps the provider, and injectMembers writes the provider's value into the screen's field
 * through a static helper.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsSuccessScreen_MembersInjector implements MembersInjector<WithdrawFundsSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public WithdrawFundsSuccessScreen_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<WithdrawFundsSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new WithdrawFundsSuccessScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(WithdrawFundsSuccessScreen instance) {
    // Asks the provider for a value on each call and stores it on the given screen.
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(WithdrawFundsSuccessScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
