/*
 * Fills the laboratory and moneyformatter fields of an already constructed
 * TransferBreakdownSummaryView from two providers. injectMembers pulls one value from each
 * provider and assigns it through the static helpers. Those helpers write the fields directly, so
 * the fields must stay non-private and reachable from this package.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferBreakdownSummaryView_MembersInjector implements MembersInjector<TransferBreakdownSummaryView> {
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<MoneyFormatter> moneyformatterProvider;

  public TransferBreakdownSummaryView_MembersInjector(Provider<Laboratory> laboratoryProvider,
      Provider<MoneyFormatter> moneyformatterProvider) {
    this.laboratoryProvider = laboratoryProvider;
    this.moneyformatterProvider = moneyformatterProvider;
  }

  public static MembersInjector<TransferBreakdownSummaryView> create(
      Provider<Laboratory> laboratoryProvider, Provider<MoneyFormatter> moneyformatterProvider) {
    return new TransferBreakdownSummaryView_MembersInjector(laboratoryProvider, moneyformatterProvider);
  }

  @Override
  public void injectMembers(TransferBreakdownSummaryView instance) {
    // Laboratory is assigned before moneyformatter. Until this method runs, both fields hold
    // whatever the view set itself, so the view should not rely on them before injection.
    injectLaboratory(instance, laboratoryProvider.get());
    injectMoneyformatter(instance, moneyformatterProvider.get());
  }

  public static void injectLaboratory(TransferBreakdownSummaryView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectMoneyformatter(TransferBreakdownSummaryView instance,
      MoneyFormatter moneyformatter) {
    instance.moneyformatter = moneyformatter;
  }
}
