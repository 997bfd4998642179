/*
 * Fills the moneyFormatter field of an AssetInstrumentsBreakDownView from a provider held since
 * construction. create is a static factory equal to the constructor.
 */
package com.tortarix.investment.ui.account;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetInstrumentsBreakDownView_MembersInjector implements MembersInjector<AssetInstrumentsBreakDownView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AssetInstrumentsBreakDownView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AssetInstrumentsBreakDownView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AssetInstrumentsBreakDownView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AssetInstrumentsBreakDownView instance) {
    // Gets a formatter from the provider on each call. The static method below sets the field
    // directly, which works because this class shares the view's package.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(AssetInstrumentsBreakDownView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
