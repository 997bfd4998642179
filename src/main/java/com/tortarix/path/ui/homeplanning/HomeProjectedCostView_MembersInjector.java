/*
 * Supplies a HomeProjectedCostView with a money formatter and markup text for Dagger. Both
 * Providers come in through the constructor or create, and injectMembers reads each once per call
 * and passes the values to static setters that assign the fields.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProjectedCostView_MembersInjector implements
    MembersInjector<HomeProjectedCostView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public HomeProjectedCostView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<HomeProjectedCostView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new HomeProjectedCostView_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(HomeProjectedCostView instance) {
    // The formatter is set first, then the markup text, so if the markup provider throws, the view
    // keeps the new formatter and its old markup text.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(HomeProjectedCostView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(HomeProjectedCostView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
