/*
 * Fills three fields of a LeaveBehindDetailsView that already exists: its money formatter, link
 * launcher and markup text. injectMembers takes one value from each provider held since
 * construction and passes it to a matching static setter. The view's fields are written in that
 * order.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveBehindDetailsView_MembersInjector implements MembersInjector<LeaveBehindDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LeaveBehindDetailsView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LeaveBehindDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider) {
    return new LeaveBehindDetailsView_MembersInjector(moneyFormatterProvider, linkLauncherProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(LeaveBehindDetailsView instance) {
    // A null instance fails only after the first provider has been queried, because the provider
    // call runs before the field write.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(LeaveBehindDetailsView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Writes the field directly, so the view's linkLauncher field must remain reachable from this
   * package.
   */
  public static void injectLinkLauncher(LeaveBehindDetailsView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMarkupText(LeaveBehindDetailsView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
