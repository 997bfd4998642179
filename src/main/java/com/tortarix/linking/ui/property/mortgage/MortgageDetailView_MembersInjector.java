/*
 * Sets the MoneyFormatter field of a MortgageDetailView under Dagger's MembersInjector contract.
 * Each injectMembers call takes a value from the provider and assigns it through the static
 * setter, which can also be used alone.
 */
package com.tortarix.linking.ui.property.mortgage;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageDetailView_MembersInjector implements MembersInjector<MortgageDetailView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public MortgageDetailView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<MortgageDetailView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new MortgageDetailView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(MortgageDetailView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Assigns the package-visible field directly.
   */
  public static void injectMoneyFormatter(MortgageDetailView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
