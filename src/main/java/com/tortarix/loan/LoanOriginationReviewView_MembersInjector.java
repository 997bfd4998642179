/*
 * Fills the money formatter and laboratory fields of a LoanOriginationReviewView. It keeps a
 * Provider for each and, on injectMembers, passes each provider's value to a static setter that
 * assigns the field directly.
 */
package com.tortarix.loan;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanOriginationReviewView_MembersInjector implements MembersInjector<LoanOriginationReviewView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public LoanOriginationReviewView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Laboratory> laboratoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<LoanOriginationReviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Laboratory> laboratoryProvider) {
    // The parameter order, formatter first and laboratory second, must match the constructor.
    return new LoanOriginationReviewView_MembersInjector(moneyFormatterProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(LoanOriginationReviewView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectMoneyFormatter(LoanOriginationReviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectLaboratory(LoanOriginationReviewView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
