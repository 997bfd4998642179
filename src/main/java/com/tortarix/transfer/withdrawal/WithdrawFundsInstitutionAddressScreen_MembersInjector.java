/*
 * Fills the toolbarHelper field of a WithdrawFundsInstitutionAddressScreen through Dagger:
 * injectMembers reads the stored provider once and passes the value to the static setter, which
 * writes the field directly.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsInstitutionAddressScreen_MembersInjector implements MembersInjector<WithdrawFundsInstitutionAddressScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public WithdrawFundsInstitutionAddressScreen_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<WithdrawFundsInstitutionAddressScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new WithdrawFundsInstitutionAddressScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(WithdrawFundsInstitutionAddressScreen instance) {
    // The screen's createView triggers this through the transfer component, so toolbarHelper is
    // set before onShow reads it.
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(WithdrawFundsInstitutionAddressScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
