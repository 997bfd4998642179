/*
 * Fills the moneyFormatter field of an AssetBreakdownAssetItem from a provider. injectMembers
 * resolves one formatter per call and assigns it through injectMoneyFormatter, which writes the
 * field directly. The item's own setMoneyFormatter sets the same field.
 */
package com.tortarix.ui.account;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetBreakdownAssetItem_MembersInjector implements MembersInjector<AssetBreakdownAssetItem> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public AssetBreakdownAssetItem_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AssetBreakdownAssetItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AssetBreakdownAssetItem_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AssetBreakdownAssetItem instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(AssetBreakdownAssetItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
