/*
 * Supplies a NumberEditText with its MoneyFormatter through Dagger's MembersInjector contract.
 * injectMembers draws one formatter from the provider and delegates to the static setter.
 */
package com.tortarix.views;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberEditText_MembersInjector implements MembersInjector<NumberEditText> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public NumberEditText_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<NumberEditText> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new NumberEditText_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(NumberEditText instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Also called by MoneyEditText_MembersInjector to fill the field that MoneyEditText inherits
   * from NumberEditText.
   */
  public static void injectMoneyFormatter(NumberEditText instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
