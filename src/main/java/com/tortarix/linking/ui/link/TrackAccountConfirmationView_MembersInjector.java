/*
 * Sets the MoneyFormatter and Themer fields on an existing TrackAccountConfirmationView, following
 * Dagger's MembersInjector contract. injectMembers pulls one value from each stored Provider and
 * writes it through the matching public static setter.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountConfirmationView_MembersInjector implements MembersInjector<TrackAccountConfirmationView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public TrackAccountConfirmationView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<TrackAccountConfirmationView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new TrackAccountConfirmationView_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(TrackAccountConfirmationView instance) {
    // The formatter is set before the themer. If the themer's get() throws, the formatter stays
    // assigned and the themer field keeps its previous value.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(TrackAccountConfirmationView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectThemer(TrackAccountConfirmationView instance, Themer themer) {
    instance.themer = themer;
  }
}
