/*
 * Sets the clock field of a LoginHistoryHolder. injectMembers calls the stored Provider's get once
 * per injection and passes the result to injectClock, which assigns it directly. injectClock can
 * also be used alone with a Clock already at hand.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHistoryHolder_MembersInjector implements MembersInjector<LoginHistoryHolder> {
  private final Provider<Clock> clockProvider;

  public LoginHistoryHolder_MembersInjector(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<LoginHistoryHolder> create(Provider<Clock> clockProvider) {
    return new LoginHistoryHolder_MembersInjector(clockProvider);
  }

  @Override
  public void injectMembers(LoginHistoryHolder instance) {
    injectClock(instance, clockProvider.get());
  }

  public static void injectClock(LoginHistoryHolder instance, Clock clock) {
    instance.clock = clock;
  }
}
