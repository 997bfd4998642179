/*
 * Supplies AccountChoiceView's moneyFormatter. create wraps a MoneyFormatter provider, and
 * injectMembers resolves it and passes the value to the static setter.
 */
package com.tortarix.ui.transfer;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountChoiceView_MembersInjector implements MembersInjector<AccountChoiceView> {
  /**
   * Only the provider is stored at construction; nothing is resolved until injectMembers runs.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AccountChoiceView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountChoiceView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountChoiceView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountChoiceView instance) {
    // Queries the provider on every call; whether views share one formatter depends only on how
    // the provider is bound.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay visible to this package.
   */
  public static void injectMoneyFormatter(AccountChoiceView instance,
      MoneyFormatter moneyFormatter) {
    // Overwrites any formatter already in the field, so injecting twice replaces it.
    instance.moneyFormatter = moneyFormatter;
  }
}
