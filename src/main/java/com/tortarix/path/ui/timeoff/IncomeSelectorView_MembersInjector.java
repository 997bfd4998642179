/*
 * Gives an IncomeSelectorView its MoneyFormatter: injectMembers queries the stored Provider and
 * passes the result to injectMoneyFormatter, a static setter that writes the view's field and can
 * also be called on its own.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeSelectorView_MembersInjector implements MembersInjector<IncomeSelectorView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public IncomeSelectorView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<IncomeSelectorView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new IncomeSelectorView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(IncomeSelectorView instance) {
    // With a null instance, get() still runs before the assignment throws NullPointerException.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(
      IncomeSelectorView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
