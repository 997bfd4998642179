/*
 * Injects the money formatter and markup text into a HomeSearchCardView for Dagger, with one
 * Provider per field held from construction and read once on every injectMembers call.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchCardView_MembersInjector implements
    MembersInjector<HomeSearchCardView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public HomeSearchCardView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<HomeSearchCardView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new HomeSearchCardView_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(HomeSearchCardView instance) {
    // Order matters only on failure: a throwing markup provider leaves the new formatter in place.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(HomeSearchCardView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Static, so code holding a MarkupText can set it directly. The field is overwritten without a
   * null check.
   */
  public static void injectMarkupText(HomeSearchCardView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
