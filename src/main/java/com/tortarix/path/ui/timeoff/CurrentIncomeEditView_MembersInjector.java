/*
 * Sets the moneyFormatter field of a CurrentIncomeEditView from a stored Provider: create or the
 * constructor keeps the provider, and injectMembers fetches one MoneyFormatter from it and hands
 * it to the static injectMoneyFormatter, which writes the field directly.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentIncomeEditView_MembersInjector implements MembersInjector<CurrentIncomeEditView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public CurrentIncomeEditView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<CurrentIncomeEditView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CurrentIncomeEditView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(CurrentIncomeEditView instance) {
    // The provider is asked again on each call, so whether two views share one formatter depends
    // on how that provider is bound.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(
      CurrentIncomeEditView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
