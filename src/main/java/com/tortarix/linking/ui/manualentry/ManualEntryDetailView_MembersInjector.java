/*
 * Static setter that writes the money formatter field of a ManualEntryDetailView directly, storing
 * whatever value it is given.
 */
package com.tortarix.linking.ui.manualentry;

/**
 * Sets the injected fields of a ManualEntryDetailView; each inject method writes one field.
 */
public final class ManualEntryDetailView_MembersInjector {
  private ManualEntryDetailView_MembersInjector() {}

  public static void injectMoneyFormatter(ManualEntryDetailView instance, com.tortarix.text.MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
