/*
 * Supplies a CollegeContributionDetailsView with a MoneyFormatter and a MarkupText. injectMembers
 * reads both stored providers, formatter first, and passes each value to a static setter that
 * assigns the view's field directly.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeContributionDetailsView_MembersInjector implements MembersInjector<CollegeContributionDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public CollegeContributionDetailsView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<CollegeContributionDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new CollegeContributionDetailsView_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(CollegeContributionDetailsView instance) {
    // If moneyFormatterProvider.get() throws, markupText is never fetched or set; if
    // markupTextProvider.get() throws, the formatter is already in place.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private in the view, and a null formatter is
   * stored as given.
   */
  public static void injectMoneyFormatter(CollegeContributionDetailsView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(CollegeContributionDetailsView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
