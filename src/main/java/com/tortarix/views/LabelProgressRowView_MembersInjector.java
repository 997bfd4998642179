/*
 * Supplies a LabelProgressRowView with its MoneyFormatter through Dagger's MembersInjector
 * contract. injectMembers asks the held provider for a formatter on each call and passes it to the
 * static setter. Callers that already have a formatter can call that setter directly.
 */
package com.tortarix.views;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelProgressRowView_MembersInjector implements MembersInjector<LabelProgressRowView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public LabelProgressRowView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<LabelProgressRowView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new LabelProgressRowView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(LabelProgressRowView instance) {
    // A fresh get() runs for every injected view, so whether rows share one formatter depends on
    // how the provider is scoped.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(LabelProgressRowView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
