/*
 * Fills the four injected fields of a CashDashboardSimpleHeaderStep (link launcher, money
 * formatter, markup text and transfer portal) from Dagger providers, as a Dagger MembersInjector.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. injectMembers calls each provider's get once and hands the result to the matching static
 * setter. The setters write straight into the step's fields, so those fields must be visible from
 * this package. A setter can also be called alone to set one field without holding an injector.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.links.LinkLauncher;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashDashboardSimpleHeaderStep_MembersInjector implements MembersInjector<CashDashboardSimpleHeaderStep> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  public CashDashboardSimpleHeaderStep_MembersInjector(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<TransferPortal> transferPortalProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
    this.transferPortalProvider = transferPortalProvider;
  }

  public static MembersInjector<CashDashboardSimpleHeaderStep> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<TransferPortal> transferPortalProvider) {
    return new CashDashboardSimpleHeaderStep_MembersInjector(linkLauncherProvider, moneyFormatterProvider, markupTextProvider, transferPortalProvider);
  }

  @Override
  public void injectMembers(CashDashboardSimpleHeaderStep instance) {
    // Fields are set in this fixed order, so if one provider's get throws, the fields set before
    // it stay assigned and the later ones remain unset. A null instance fails with
    // NullPointerException inside the first setter, after linkLauncherProvider has already been
    // asked for a value.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectTransferPortal(instance, transferPortalProvider.get());
  }

  public static void injectLinkLauncher(CashDashboardSimpleHeaderStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMoneyFormatter(CashDashboardSimpleHeaderStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(CashDashboardSimpleHeaderStep instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectTransferPortal(CashDashboardSimpleHeaderStep instance,
      TransferPortal transferPortal) {
    instance.transferPortal = transferPortal;
  }
}
