/*
 * Dagger MembersInjector that sets RealEstateLinkMortgageView's one injected field,
 * moneyFormatter, from its provider; the static helper assigns that package-private field
 * directly.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateLinkMortgageView_MembersInjector implements MembersInjector<RealEstateLinkMortgageView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public RealEstateLinkMortgageView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<RealEstateLinkMortgageView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new RealEstateLinkMortgageView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(RealEstateLinkMortgageView instance) {
    // The provider is asked again on every call, so injecting a second time can give a different
    // formatter instance.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(RealEstateLinkMortgageView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
