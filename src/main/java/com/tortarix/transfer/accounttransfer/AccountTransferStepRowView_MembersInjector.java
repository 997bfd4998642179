/*
 * Supplies an already-built AccountTransferStepRowView with its Themer by writing the instance's
 * themer field from a provider.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTransferStepRowView_MembersInjector implements MembersInjector<AccountTransferStepRowView> {
  private final Provider<Themer> themerProvider;

  public AccountTransferStepRowView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AccountTransferStepRowView> create(
      Provider<Themer> themerProvider) {
    return new AccountTransferStepRowView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(AccountTransferStepRowView instance) {
    // Each injected view triggers its own provider read, so themer is assigned only when
    // injectMembers or injectThemer is called on that view.
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(AccountTransferStepRowView instance, Themer themer) {
    instance.themer = themer;
  }
}
