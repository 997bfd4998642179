/*
 * Fills the moneyFormatter field of an AccountItemView from a Dagger provider. create wraps the
 * provider, and each injectMembers call asks it for a MoneyFormatter. The result goes to the
 * static injectMoneyFormatter, which writes the field directly and can also be called alone to set
 * the field by hand.
 */
package com.tortarix.ui;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountItemView_MembersInjector implements MembersInjector<AccountItemView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AccountItemView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountItemView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountItemView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountItemView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(AccountItemView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
