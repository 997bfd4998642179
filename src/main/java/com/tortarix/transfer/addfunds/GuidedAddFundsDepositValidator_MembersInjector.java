/*
 * Sets the money formatter and markup text fields of an existing GuidedAddFundsDepositValidator
 * through Dagger's MembersInjector contract. The constructor or create stores the two providers,
 * and injectMembers resolves each one and writes it through its own static setter.
 */
package com.tortarix.transfer.addfunds;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidedAddFundsDepositValidator_MembersInjector implements
    MembersInjector<GuidedAddFundsDepositValidator> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public GuidedAddFundsDepositValidator_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<GuidedAddFundsDepositValidator> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new GuidedAddFundsDepositValidator_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  /**
   * Sets the money formatter first and the markup text second, each taken fresh from its provider,
   * so a repeated call overwrites both fields.
   */
  @Override
  public void injectMembers(GuidedAddFundsDepositValidator instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(GuidedAddFundsDepositValidator instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(GuidedAddFundsDepositValidator instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
