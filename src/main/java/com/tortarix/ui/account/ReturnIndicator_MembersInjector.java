/*
 * Populates the moneyFormatter and themer fields of a ReturnIndicator. create holds one provider
 * for each. injectMembers resolves the MoneyFormatter first and the Themer second, assigning each
 * through a static helper that writes the field directly, so code that already has instances can
 * skip the providers.
 */
package com.tortarix.ui.account;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnIndicator_MembersInjector implements MembersInjector<ReturnIndicator> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public ReturnIndicator_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<ReturnIndicator> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new ReturnIndicator_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(ReturnIndicator instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * There is no null check, so whatever is passed, including null, becomes the field value.
   */
  public static void injectMoneyFormatter(ReturnIndicator instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(ReturnIndicator instance, Themer themer) {
    instance.themer = themer;
  }
}
