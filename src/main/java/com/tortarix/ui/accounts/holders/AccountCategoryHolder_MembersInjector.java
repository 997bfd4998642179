/*
 * Gives an already built AccountCategoryHolder its MoneyFormatter: injectMembers asks the stored
 * provider for a value and passes it to the static setter.
 */
package com.tortarix.ui.accounts.holders;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCategoryHolder_MembersInjector implements MembersInjector<AccountCategoryHolder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AccountCategoryHolder_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountCategoryHolder> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountCategoryHolder_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountCategoryHolder instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(AccountCategoryHolder instance,
      MoneyFormatter moneyFormatter) {
    // This is a direct field write with no null check, so the field must not be private and any
    // value passed is stored as is.
    instance.moneyFormatter = moneyFormatter;
  }
}
