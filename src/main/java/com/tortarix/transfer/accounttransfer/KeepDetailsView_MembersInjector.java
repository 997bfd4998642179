/*
 * Sets the money formatter and markup text fields on a KeepDetailsView that already exists, taking
 * values from two providers. injectMembers fetches one value per provider and routes it through a
 * static setter, and other code may call these setters with its own values.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeepDetailsView_MembersInjector implements MembersInjector<KeepDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public KeepDetailsView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<KeepDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new KeepDetailsView_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(KeepDetailsView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. Making it private
   * breaks this setter.
   */
  public static void injectMoneyFormatter(KeepDetailsView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(KeepDetailsView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
