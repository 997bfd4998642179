/*
 * Fills the money formatter and themer fields of a BreakdownDetailsListItemView that already
 * exists, taking values from two providers held since construction. Dagger calls injectMembers,
 * which pulls one value from each provider and hands it to a static setter. The static setters can
 * also be called directly with hand-made values, such as in tests.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreakdownDetailsListItemView_MembersInjector implements MembersInjector<BreakdownDetailsListItemView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public BreakdownDetailsListItemView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<BreakdownDetailsListItemView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new BreakdownDetailsListItemView_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(BreakdownDetailsListItemView instance) {
    // The formatter is set before the themer. If the themer provider throws, the formatter stays
    // set.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(BreakdownDetailsListItemView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(BreakdownDetailsListItemView instance, Themer themer) {
    instance.themer = themer;
  }
}
