/*
 * Supplies a MoneyTextView with its MoneyFormatter through Dagger's MembersInjector contract.
 * injectMembers takes a formatter from the provider on each call and passes it to the static
 * setter.
 */
package com.tortarix.views;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyTextView_MembersInjector implements MembersInjector<MoneyTextView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public MoneyTextView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<MoneyTextView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new MoneyTextView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(MoneyTextView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Writes the field directly; MoneyTextView's public setMoneyFormatter sets the same field.
   */
  public static void injectMoneyFormatter(MoneyTextView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
