/*
 * Fills the moneyFormatter and themer fields of an AccountMigrationHoldingsAssetRowView from two
 * providers: injectMembers takes one value from each provider and passes it to the matching static
 * setter, which writes the field directly.
 */
package com.tortarix.transfer;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMigrationHoldingsAssetRowView_MembersInjector implements MembersInjector<AccountMigrationHoldingsAssetRowView> {
  /**
   * Asked for a value once per injectMembers call, and that value goes straight into the row
   * view's moneyFormatter field.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public AccountMigrationHoldingsAssetRowView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AccountMigrationHoldingsAssetRowView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new AccountMigrationHoldingsAssetRowView_MembersInjector(
        moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(AccountMigrationHoldingsAssetRowView instance) {
    // The formatter is set before the themer, so if the first provider's get() throws, themer is
    // left unset.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(
      AccountMigrationHoldingsAssetRowView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(AccountMigrationHoldingsAssetRowView instance, Themer themer) {
    instance.themer = themer;
  }
}
