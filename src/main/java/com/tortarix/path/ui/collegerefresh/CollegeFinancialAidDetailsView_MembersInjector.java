/*
 * Sets CollegeFinancialAidDetailsView's moneyFormatter and markupText from two providers, taking
 * one value from each per injectMembers call. create and the constructor only store the providers,
 * so nothing is requested before injection. Each static inject method assigns one field directly
 * and works alone, which requires those fields to stay non-private in this package.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeFinancialAidDetailsView_MembersInjector implements MembersInjector<CollegeFinancialAidDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public CollegeFinancialAidDetailsView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<CollegeFinancialAidDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new CollegeFinancialAidDetailsView_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(CollegeFinancialAidDetailsView instance) {
    // Providers are asked in field order on every call; repeated injection may give new instances,
    // depending on their scope.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(CollegeFinancialAidDetailsView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(CollegeFinancialAidDetailsView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
