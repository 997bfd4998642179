/*
 * Injects four fields of an already constructed TransferPlanView: moneyFormatter, linkLauncher,
 * markupText and laboratory. injectMembers reads each provider once per call and writes the values
 * through static helpers that assign the fields directly. The view therefore exposes these fields
 * at package level and cannot use them until injection is done. The provider fields stay
 * unresolved, so each injection fetches current values.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferPlanView_MembersInjector implements MembersInjector<TransferPlanView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public TransferPlanView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.markupTextProvider = markupTextProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<TransferPlanView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider, Provider<Laboratory> laboratoryProvider) {
    return new TransferPlanView_MembersInjector(moneyFormatterProvider, linkLauncherProvider, markupTextProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(TransferPlanView instance) {
    // The order is formatter, link launcher, markup text, then laboratory. A failure in one
    // provider stops the sequence and leaves the later fields unset; for example, a throwing
    // markupTextProvider leaves markupText and laboratory unassigned.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectMoneyFormatter(TransferPlanView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Each static helper overwrites its field without any check, including with null. Calling one
   * after injectMembers replaces the value the provider gave.
   */
  public static void injectLinkLauncher(TransferPlanView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMarkupText(TransferPlanView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLaboratory(TransferPlanView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
