/*
 * Sets the moneyFormatter field of an AccountMigrationHoldingsView, either through injectMembers
 * with the stored provider or by calling the static setter with a formatter already in hand.
 */
package com.tortarix.transfer;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMigrationHoldingsView_MembersInjector implements MembersInjector<AccountMigrationHoldingsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AccountMigrationHoldingsView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountMigrationHoldingsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountMigrationHoldingsView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountMigrationHoldingsView instance) {
    // A null view fails here with NullPointerException: the formatter is fetched first, and the
    // setter then throws when it writes the field.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(
      AccountMigrationHoldingsView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
