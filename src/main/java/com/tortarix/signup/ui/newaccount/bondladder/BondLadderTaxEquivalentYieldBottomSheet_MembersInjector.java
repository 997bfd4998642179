/*
 * Performs field injection on a BondLadderTaxEquivalentYieldBottomSheet. injectMembers reads the
 * money formatter, markup text and link launcher providers and assigns each result to the matching
 * field on the sheet. The three static inject methods can also set each field on its own. They
 * write the fields directly, so none of the three fields can be private.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BondLadderTaxEquivalentYieldBottomSheet_MembersInjector implements MembersInjector<BondLadderTaxEquivalentYieldBottomSheet> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  public BondLadderTaxEquivalentYieldBottomSheet_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public static MembersInjector<BondLadderTaxEquivalentYieldBottomSheet> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    return new BondLadderTaxEquivalentYieldBottomSheet_MembersInjector(moneyFormatterProvider, markupTextProvider, linkLauncherProvider);
  }

  @Override
  public void injectMembers(BondLadderTaxEquivalentYieldBottomSheet instance) {
    // Reads each provider once per injected sheet, in this order. If a provider throws, the fields
    // after it stay unassigned by this call.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
  }

  public static void injectMoneyFormatter(BondLadderTaxEquivalentYieldBottomSheet instance,
      MoneyFormatter moneyFormatter) {
    // Overwrites any value already in the field. Injecting the same sheet twice replaces all three
    // dependencies with fresh provider results.
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(BondLadderTaxEquivalentYieldBottomSheet instance,
      MarkupText markupText) {
    // Same direct assignment as the other inject methods, so it can be called alone, for example
    // to set only the markup text on a sheet.
    instance.markupText = markupText;
  }

  public static void injectLinkLauncher(BondLadderTaxEquivalentYieldBottomSheet instance,
      LinkLauncher linkLauncher) {
    // Last field set by injectMembers. It is reached only if the two earlier providers returned
    // without throwing.
    instance.linkLauncher = linkLauncher;
  }
}
