/*
 * Gives a HomeEquityExtractionsSectionView a money formatter and a markup text helper from two
 * Dagger providers. The providers are kept at construction. injectMembers then fetches one value
 * from each, money formatter first, and assigns it straight to the view's field through the static
 * setters.
 */
package com.tortarix.path.ui.assumptionsreview;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeEquityExtractionsSectionView_MembersInjector implements MembersInjector<HomeEquityExtractionsSectionView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public HomeEquityExtractionsSectionView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<HomeEquityExtractionsSectionView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new HomeEquityExtractionsSectionView_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  /**
   * This injector sets neither field before this call, so view code that uses the formatter or
   * markup text must run after injection.
   */
  @Override
  public void injectMembers(HomeEquityExtractionsSectionView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(HomeEquityExtractionsSectionView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(HomeEquityExtractionsSectionView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
