/*
 * Sets NumberPadButton's themer field from a provider. injectMembers asks the provider once per
 * instance and delegates to the static injectThemer, which assigns the field directly and can also
 * be called with a Themer already in hand.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberPadButton_MembersInjector implements MembersInjector<NumberPadButton> {
  private final Provider<Themer> themerProvider;

  public NumberPadButton_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<NumberPadButton> create(Provider<Themer> themerProvider) {
    return new NumberPadButton_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(NumberPadButton instance) {
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Writes the field directly, without a null check.
   */
  public static void injectThemer(NumberPadButton instance, Themer themer) {
    instance.themer = themer;
  }
}
