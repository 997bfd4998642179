/*
 * Injects a Themer into the themer field of an AccountItemSelector. injectMembers asks the held
 * provider for one Themer per call and assigns it through injectThemer. Callers can also call
 * injectThemer directly to set a Themer of their own.
 */
package com.tortarix.ui.account;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountItemSelector_MembersInjector implements MembersInjector<AccountItemSelector> {
  private final Provider<Themer> themerProvider;

  public AccountItemSelector_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AccountItemSelector> create(Provider<Themer> themerProvider) {
    return new AccountItemSelector_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(AccountItemSelector instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(AccountItemSelector instance, Themer themer) {
    instance.themer = themer;
  }
}
