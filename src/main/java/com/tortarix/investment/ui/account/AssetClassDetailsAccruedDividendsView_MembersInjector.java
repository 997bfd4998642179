/*
 * Fills the moneyFormatter field of an AssetClassDetailsAccruedDividendsView from a provider held
 * since construction. create is a static factory equal to calling the constructor.
 */
package com.tortarix.investment.ui.account;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetClassDetailsAccruedDividendsView_MembersInjector
    implements MembersInjector<AssetClassDetailsAccruedDividendsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AssetClassDetailsAccruedDividendsView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AssetClassDetailsAccruedDividendsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AssetClassDetailsAccruedDividendsView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AssetClassDetailsAccruedDividendsView instance) {
    // Asks the provider for a formatter on every call, so each injected view gets whatever the
    // provider returns at that moment.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the view's
   * package.
   */
  public static void injectMoneyFormatter(AssetClassDetailsAccruedDividendsView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
