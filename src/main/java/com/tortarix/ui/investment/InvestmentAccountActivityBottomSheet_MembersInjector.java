/*
 * Fills the Clock, MoneyFormatter and Themer fields of an InvestmentAccountActivityBottomSheet.
 * create wraps three providers, and injectMembers takes one value from each and hands it to the
 * static setter for that field.
 */
package com.tortarix.ui.investment;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of InvestmentAccountActivityBottomSheet.
 */
public final class InvestmentAccountActivityBottomSheet_MembersInjector implements MembersInjector<InvestmentAccountActivityBottomSheet> {
  private final Provider<Clock> clockProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<Themer> themerProvider;

  /**
   * Storing the providers rather than their values delays every lookup until injectMembers.
   */
  public InvestmentAccountActivityBottomSheet_MembersInjector(Provider<Clock> clockProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    this.clockProvider = clockProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<InvestmentAccountActivityBottomSheet> create(Provider<Clock> clockProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new InvestmentAccountActivityBottomSheet_MembersInjector(clockProvider, moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(InvestmentAccountActivityBottomSheet instance) {
    // Fields are set in the order clock, money formatter, themer; each setter touches only its own
    // field, so the order has no effect on the result.
    injectClock(instance, clockProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Can be used on its own to replace one field, such as the Clock, without touching the others.
   */
  public static void injectClock(InvestmentAccountActivityBottomSheet instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectMoneyFormatter(InvestmentAccountActivityBottomSheet instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(InvestmentAccountActivityBottomSheet instance, Themer themer) {
    instance.themer = themer;
  }
}
