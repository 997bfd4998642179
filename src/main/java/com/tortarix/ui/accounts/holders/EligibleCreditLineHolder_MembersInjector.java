/*
 * Fills the moneyFormatter field of an existing EligibleCreditLineHolder with a value from a
 * stored provider, through a static setter that other code can also call directly.
 */
package com.tortarix.ui.accounts.holders;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EligibleCreditLineHolder_MembersInjector implements MembersInjector<EligibleCreditLineHolder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public EligibleCreditLineHolder_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<EligibleCreditLineHolder> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new EligibleCreditLineHolder_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(EligibleCreditLineHolder instance) {
    // get runs once per injectMembers call. Each holder therefore receives whatever the provider
    // yields at that moment, shared or new depending on how it is bound.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(EligibleCreditLineHolder instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
