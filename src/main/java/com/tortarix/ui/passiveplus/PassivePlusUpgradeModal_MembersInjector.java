/*
 * Fills three fields of an existing PassivePlusUpgradeModal as a Dagger MembersInjector. The
 * constructor, or create, stores one Provider per dependency. injectMembers pulls a value from
 * each provider and hands it to the matching static setter. The setters write straight into
 * non-private fields of the modal, so one dependency can also be set on its own without any
 * provider.
 */
package com.tortarix.ui.passiveplus;

import com.tortarix.passiveplus.TierUpgradeChecker;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassivePlusUpgradeModal_MembersInjector implements MembersInjector<PassivePlusUpgradeModal> {
  private final Provider<TierUpgradeChecker> tierUpgradeCheckerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public PassivePlusUpgradeModal_MembersInjector(
      Provider<TierUpgradeChecker> tierUpgradeCheckerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    this.tierUpgradeCheckerProvider = tierUpgradeCheckerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<PassivePlusUpgradeModal> create(
      Provider<TierUpgradeChecker> tierUpgradeCheckerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    return new PassivePlusUpgradeModal_MembersInjector(tierUpgradeCheckerProvider, moneyFormatterProvider, markupTextProvider);
  }

  /**
   * Asks each provider for a value on every call and assigns them in a fixed order: checker, then
   * formatter, then markup text. Until this runs the three fields keep whatever value the modal
   * gave them, so code in the modal that reads them must run after injection.
   */
  @Override
  public void injectMembers(PassivePlusUpgradeModal instance) {
    injectTierUpgradeChecker(instance, tierUpgradeCheckerProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectTierUpgradeChecker(PassivePlusUpgradeModal instance,
      TierUpgradeChecker tierUpgradeChecker) {
    instance.tierUpgradeChecker = tierUpgradeChecker;
  }

  public static void injectMoneyFormatter(PassivePlusUpgradeModal instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(PassivePlusUpgradeModal instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
