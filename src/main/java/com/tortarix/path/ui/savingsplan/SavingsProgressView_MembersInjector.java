/*
 * Assigns the single MoneyFormatter field of a SavingsProgressView from a Provider stored at
 * construction; create and the constructor build the same injector.
 */
package com.tortarix.path.ui.savingsplan;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavingsProgressView_MembersInjector implements MembersInjector<SavingsProgressView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public SavingsProgressView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<SavingsProgressView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new SavingsProgressView_MembersInjector(moneyFormatterProvider);
  }

  /**
   * Reads the provider on every call, so each view gets whatever instance the binding yields at
   * that moment. A null provider throws NullPointerException here.
   */
  @Override
  public void injectMembers(SavingsProgressView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(SavingsProgressView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
