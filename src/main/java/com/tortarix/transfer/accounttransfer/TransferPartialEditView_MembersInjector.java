/*
 * Sets the moneyFormatter field of a constructed TransferPartialEditView from a provider.
 * injectMembers fetches one MoneyFormatter per call and writes it through injectMoneyFormatter,
 * which assigns the field directly. That static helper also lets a caller inject a specific
 * formatter without a provider.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferPartialEditView_MembersInjector implements MembersInjector<TransferPartialEditView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public TransferPartialEditView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<TransferPartialEditView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new TransferPartialEditView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(TransferPartialEditView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(TransferPartialEditView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
