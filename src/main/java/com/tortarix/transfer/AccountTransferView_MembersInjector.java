/*
 * Assigns a Clock to an AccountTransferView's clock field, either through injectMembers with the
 * stored provider or directly through the static setter.
 */
package com.tortarix.transfer;

import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTransferView_MembersInjector implements MembersInjector<AccountTransferView> {
  private final Provider<Clock> clockProvider;

  public AccountTransferView_MembersInjector(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<AccountTransferView> create(Provider<Clock> clockProvider) {
    return new AccountTransferView_MembersInjector(clockProvider);
  }

  @Override
  public void injectMembers(AccountTransferView instance) {
    // Fetches a clock on every call; this injector keeps no clock of its own.
    injectClock(instance, clockProvider.get());
  }

  public static void injectClock(AccountTransferView instance, Clock clock) {
    instance.clock = clock;
  }
}
