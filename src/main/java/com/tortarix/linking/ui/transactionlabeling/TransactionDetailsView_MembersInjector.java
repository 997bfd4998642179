/*
 * Supplies an already constructed TransactionDetailsView with its MoneyFormatter. It holds one
 * provider, fetches a formatter from it on each injectMembers call, and writes that formatter into
 * the view's field through the static setter.
 */
package com.tortarix.linking.ui.transactionlabeling;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsView_MembersInjector implements MembersInjector<TransactionDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public TransactionDetailsView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<TransactionDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new TransactionDetailsView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsView instance) {
    // The provider is asked again on every call, so whether separate views share a formatter
    // depends on how that provider is bound.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(TransactionDetailsView instance,
      MoneyFormatter moneyFormatter) {
    // A direct field write with no null check, so the field must be visible to this package.
    instance.moneyFormatter = moneyFormatter;
  }
}
