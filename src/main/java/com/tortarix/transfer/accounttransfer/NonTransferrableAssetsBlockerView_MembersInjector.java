/*
 * Injects three fields into a NonTransferrableAssetsBlockerView that already exists: money
 * formatter, link launcher and markup text. Each value comes from a provider held since
 * construction. injectMembers fetches the values one at a time and writes them through static
 * setters, which can also be used directly with chosen values.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonTransferrableAssetsBlockerView_MembersInjector implements MembersInjector<NonTransferrableAssetsBlockerView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MarkupText> markupTextProvider;

  public NonTransferrableAssetsBlockerView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<NonTransferrableAssetsBlockerView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider) {
    return new NonTransferrableAssetsBlockerView_MembersInjector(moneyFormatterProvider, linkLauncherProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(NonTransferrableAssetsBlockerView instance) {
    // Fields are written in the order formatter, link launcher, markup text. A provider that
    // throws leaves the later fields unset.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(NonTransferrableAssetsBlockerView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * This is a direct field write, so the view's linkLauncher field must not be made private.
   */
  public static void injectLinkLauncher(NonTransferrableAssetsBlockerView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Overwrites any value already in the field. If this is called twice, only the last markup text
   * is kept.
   */
  public static void injectMarkupText(NonTransferrableAssetsBlockerView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
