/*
 * Gives an AccountTransferConversionPlanView its moneyFormatter: injectMembers fetches one from
 * the stored provider, and the static setter writes it into the view.
 */
package com.tortarix.transfer;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTransferConversionPlanView_MembersInjector implements MembersInjector<AccountTransferConversionPlanView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AccountTransferConversionPlanView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountTransferConversionPlanView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountTransferConversionPlanView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountTransferConversionPlanView instance) {
    // Calls get() on every injection; this injector caches nothing, so injecting two views asks
    // the provider twice.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(
      AccountTransferConversionPlanView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
