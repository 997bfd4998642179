/*
 * Fills a HomeAffordabilityExplanationView's moneyFormatter field for Dagger. The Provider held
 * from construction is read once per injectMembers call, and its value goes to the static setter.
 * Other code can also call that setter directly with a formatter of its own.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAffordabilityExplanationView_MembersInjector
    implements MembersInjector<HomeAffordabilityExplanationView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public HomeAffordabilityExplanationView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<HomeAffordabilityExplanationView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new HomeAffordabilityExplanationView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(HomeAffordabilityExplanationView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Overwrites any formatter already set, and a null argument is stored as is.
   */
  public static void injectMoneyFormatter(HomeAffordabilityExplanationView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
