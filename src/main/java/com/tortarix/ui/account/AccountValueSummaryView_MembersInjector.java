/*
 * Supplies the moneyFormatter field of an AccountValueSummaryView after the view is constructed.
 * injectMembers takes one MoneyFormatter from the held provider and stores it through
 * injectMoneyFormatter. That static helper writes the field directly, and code that already holds
 * a formatter can call it without a provider.
 */
package com.tortarix.ui.account;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountValueSummaryView_MembersInjector implements MembersInjector<AccountValueSummaryView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AccountValueSummaryView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountValueSummaryView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountValueSummaryView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountValueSummaryView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(AccountValueSummaryView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
