/*
 * Fills LoanAmountView's injected moneyFormatter field. injectMembers resolves the Provider once
 * per call and hands the result to injectMoneyFormatter, which writes the package-private field
 * directly.
 */
package com.tortarix.loan;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanAmountView_MembersInjector implements MembersInjector<LoanAmountView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public LoanAmountView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<LoanAmountView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new LoanAmountView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(LoanAmountView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Static so a component can assign an already resolved formatter without building this injector.
   */
  public static void injectMoneyFormatter(LoanAmountView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
