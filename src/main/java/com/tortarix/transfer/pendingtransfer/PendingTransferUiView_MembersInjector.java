/*
 * Fills the money formatter, laboratory and markup text fields of a PendingTransferUiView from
 * three providers. Every injectMembers call makes one get per field.
 */
package com.tortarix.transfer.pendingtransfer;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingTransferUiView_MembersInjector implements MembersInjector<PendingTransferUiView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<MarkupText> markupTextProvider;

  public PendingTransferUiView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<PendingTransferUiView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<MarkupText> markupTextProvider) {
    return new PendingTransferUiView_MembersInjector(moneyFormatterProvider, laboratoryProvider, markupTextProvider);
  }

  /**
   * The order is formatter, then laboratory, then markup text. An exception from a later provider
   * leaves the earlier fields already set.
   */
  @Override
  public void injectMembers(PendingTransferUiView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * These static setters write the field with no checks. Each can be used alone to set one
   * dependency without touching the providers.
   */
  public static void injectMoneyFormatter(PendingTransferUiView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectLaboratory(PendingTransferUiView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectMarkupText(PendingTransferUiView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
