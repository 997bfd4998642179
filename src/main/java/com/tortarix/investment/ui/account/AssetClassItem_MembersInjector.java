/*
 * Fills the moneyFormatter and themer fields of an AssetClassItem from two providers kept since
 * construction. create is a static factory equal to the constructor.
 */
package com.tortarix.investment.ui.account;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetClassItem_MembersInjector implements MembersInjector<AssetClassItem> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public AssetClassItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AssetClassItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new AssetClassItem_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(AssetClassItem instance) {
    // Asks both providers for a value on every call, formatter first and then themer. Each static
    // method below can also set one field on its own.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Direct field writes work because this class shares the item's package.
   */
  public static void injectMoneyFormatter(AssetClassItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(AssetClassItem instance, Themer themer) {
    instance.themer = themer;
  }
}
