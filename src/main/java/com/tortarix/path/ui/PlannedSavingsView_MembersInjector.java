/*
 * Fills the moneyFormatter and timeOffDateFormatter fields of a PlannedSavingsView through
 * Dagger's MembersInjector contract. The two providers are held from construction. When a view is
 * injected, injectMembers asks each provider for a value and hands it to a public static setter
 * that assigns the view's field directly. Each setter can also be called alone to set just one
 * field.
 */
package com.tortarix.path.ui;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlannedSavingsView_MembersInjector implements MembersInjector<PlannedSavingsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<TimeOffDateFormatter> timeOffDateFormatterProvider;

  public PlannedSavingsView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.timeOffDateFormatterProvider = timeOffDateFormatterProvider;
  }

  public static MembersInjector<PlannedSavingsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    return new PlannedSavingsView_MembersInjector(moneyFormatterProvider, timeOffDateFormatterProvider);
  }

  @Override
  public void injectMembers(PlannedSavingsView instance) {
    // The money formatter is fetched first, then the date formatter; neither setter reads the
    // other field, so this order carries no dependency.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectTimeOffDateFormatter(instance, timeOffDateFormatterProvider.get());
  }

  public static void injectMoneyFormatter(PlannedSavingsView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectTimeOffDateFormatter(PlannedSavingsView instance,
      TimeOffDateFormatter timeOffDateFormatter) {
    instance.timeOffDateFormatter = timeOffDateFormatter;
  }
}
