/*
 * Supplies a MoneyEditText with two MoneyFormatter fields through Dagger's MembersInjector
 * contract. One field is declared on NumberEditText and the other on MoneyEditText. Each is filled
 * from its own provider.
 */
package com.tortarix.views;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyEditText_MembersInjector implements MembersInjector<MoneyEditText> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Fills MoneyEditText's own moneyFormatter field, separate from the one inherited from
   * NumberEditText.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider2;

  public MoneyEditText_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider2) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.moneyFormatterProvider2 = moneyFormatterProvider2;
  }

  public static MembersInjector<MoneyEditText> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider2) {
    return new MoneyEditText_MembersInjector(moneyFormatterProvider, moneyFormatterProvider2);
  }

  @Override
  public void injectMembers(MoneyEditText instance) {
    // The inherited field is set first via NumberEditText's static setter, then MoneyEditText's
    // own field. With unscoped providers, the two may receive different formatter instances.
    NumberEditText_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider2.get());
  }

  /**
   * Writes only the field declared on MoneyEditText; the inherited one is untouched here.
   */
  public static void injectMoneyFormatter(MoneyEditText instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
