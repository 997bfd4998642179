/*
 * Fills the moneyFormatter field of a SuccessView from a Dagger provider. Each injectMembers call
 * gets a MoneyFormatter from the stored provider and hands it to the static injectMoneyFormatter,
 * which assigns the field directly and can also be called alone.
 */
package com.tortarix.ui;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessView_MembersInjector implements MembersInjector<SuccessView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public SuccessView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<SuccessView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new SuccessView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(SuccessView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(SuccessView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
