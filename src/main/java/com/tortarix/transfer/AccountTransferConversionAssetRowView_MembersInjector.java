/*
 * Gives an AccountTransferConversionAssetRowView its moneyFormatter: injectMembers fetches one
 * from the provider, and the static setter assigns it to the row view's field.
 */
package com.tortarix.transfer;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTransferConversionAssetRowView_MembersInjector implements MembersInjector<AccountTransferConversionAssetRowView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AccountTransferConversionAssetRowView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountTransferConversionAssetRowView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountTransferConversionAssetRowView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountTransferConversionAssetRowView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(
      AccountTransferConversionAssetRowView instance, MoneyFormatter moneyFormatter) {
    // A plain field write with no check: a null formatter is stored as is, and a null row view
    // throws NullPointerException.
    instance.moneyFormatter = moneyFormatter;
  }
}
