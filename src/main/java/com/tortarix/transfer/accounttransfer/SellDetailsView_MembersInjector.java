/*
 * Fills the money formatter and markup text fields of a SellDetailsView that already exists, from
 * two providers kept since construction. injectMembers takes one value from each provider and
 * hands it to a static setter. Those setters can also be called directly with chosen values.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellDetailsView_MembersInjector implements MembersInjector<SellDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public SellDetailsView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<SellDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new SellDetailsView_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(SellDetailsView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Writes the field straight onto the view, so SellDetailsView must keep moneyFormatter visible
   * to this package.
   */
  public static void injectMoneyFormatter(SellDetailsView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(SellDetailsView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
