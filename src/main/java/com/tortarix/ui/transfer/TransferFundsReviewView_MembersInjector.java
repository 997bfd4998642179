/*
 * Fills the moneyFormatter field of a TransferFundsReviewView after the view exists: injectMembers
 * asks the held provider for a MoneyFormatter and passes it to the static injectMoneyFormatter,
 * which writes the field directly.
 */
package com.tortarix.ui.transfer;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferFundsReviewView_MembersInjector implements MembersInjector<TransferFundsReviewView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public TransferFundsReviewView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<TransferFundsReviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new TransferFundsReviewView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(TransferFundsReviewView instance) {
    // Calls get on every injection, so each instance receives whatever the provider returns at
    // that moment.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(TransferFundsReviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
