/*
 * Fills the two injected fields of an already constructed BondLadderFullyTaxedInterestBottomSheet.
 * injectMembers pulls a MoneyFormatter and a MarkupText from their providers and assigns each one
 * through a static helper. The sheet must exist before injection, and its fields stay unset until
 * injectMembers runs, so sheet code that reads them must run after this call.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderFullyTaxedInterestBottomSheet_MembersInjector implements MembersInjector<BondLadderFullyTaxedInterestBottomSheet> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public BondLadderFullyTaxedInterestBottomSheet_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<BondLadderFullyTaxedInterestBottomSheet> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new BondLadderFullyTaxedInterestBottomSheet_MembersInjector(moneyFormatterProvider, markupTextProvider);
  }

  // Resolves the formatter before the markup text; each call fetches fresh values from the
  // providers and overwrites whatever the fields held.
  @Override
  public void injectMembers(BondLadderFullyTaxedInterestBottomSheet instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(BondLadderFullyTaxedInterestBottomSheet instance,
      MoneyFormatter moneyFormatter) {
    // Writes the field directly, so moneyFormatter must stay visible to this package rather than
    // private.
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(BondLadderFullyTaxedInterestBottomSheet instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
