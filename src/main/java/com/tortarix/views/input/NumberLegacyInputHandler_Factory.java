/*
 * Dagger factory that builds a NumberLegacyInputHandler around a MoneyFormatter obtained from its
 * provider.
 */
package com.tortarix.views.input;

import com.tortarix.text.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberLegacyInputHandler_Factory implements Factory<NumberLegacyInputHandler> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public NumberLegacyInputHandler_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public NumberLegacyInputHandler get() {
    // Fetches a formatter and constructs a new handler on every call; nothing is cached here.
    return newInstance(moneyFormatterProvider.get());
  }

  public static NumberLegacyInputHandler_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new NumberLegacyInputHandler_Factory(moneyFormatterProvider);
  }

  /**
   * Direct construction path that takes the formatter as an argument instead of reading the
   * provider.
   */
  public static NumberLegacyInputHandler newInstance(MoneyFormatter moneyFormatter) {
    return new NumberLegacyInputHandler(moneyFormatter);
  }
}
