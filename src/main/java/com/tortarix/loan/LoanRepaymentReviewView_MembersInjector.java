/*
 * Sets the @Inject money formatter of LoanRepaymentReviewView for Dagger. injectMembers resolves
 * the provider on each call and assigns the result through the static injectMoneyFormatter, which
 * can also be called with a ready value.
 */
package com.tortarix.loan;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanRepaymentReviewView_MembersInjector implements MembersInjector<LoanRepaymentReviewView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public LoanRepaymentReviewView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<LoanRepaymentReviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new LoanRepaymentReviewView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(LoanRepaymentReviewView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the view's package.
   */
  public static void injectMoneyFormatter(LoanRepaymentReviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
