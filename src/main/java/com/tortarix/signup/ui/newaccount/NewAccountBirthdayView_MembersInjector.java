/*
 * Supplies a Clock to an already constructed NewAccountBirthdayView by writing its clock field
 * directly, so that field must be reachable from this package.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountBirthdayView_MembersInjector implements MembersInjector<NewAccountBirthdayView> {
  private final Provider<Clock> clockProvider;

  public NewAccountBirthdayView_MembersInjector(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<NewAccountBirthdayView> create(Provider<Clock> clockProvider) {
    return new NewAccountBirthdayView_MembersInjector(clockProvider);
  }

  /**
   * Resolves the clock provider once per injected view. Until this runs, the view's clock field
   * holds only what the view itself assigned.
   */
  @Override
  public void injectMembers(NewAccountBirthdayView instance) {
    injectClock(instance, clockProvider.get());
  }

  public static void injectClock(NewAccountBirthdayView instance, Clock clock) {
    instance.clock = clock;
  }
}
