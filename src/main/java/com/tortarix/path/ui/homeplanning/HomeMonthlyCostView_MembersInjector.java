/*
 * Gives a HomeMonthlyCostView its money formatter for Dagger. The Provider stored at construction
 * is read once per injectMembers call, and the static setter assigns the value.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMonthlyCostView_MembersInjector implements
    MembersInjector<HomeMonthlyCostView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public HomeMonthlyCostView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<HomeMonthlyCostView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new HomeMonthlyCostView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(HomeMonthlyCostView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Plain field write: null is stored as is, and a second call replaces the formatter.
   */
  public static void injectMoneyFormatter(HomeMonthlyCostView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
