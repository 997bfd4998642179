/*
 * Fills the money formatter, clock and themer fields of a
 * StockPortfolioInvestmentOrSaleBottomSheet after construction. create wraps three Providers in
 * one injector. injectMembers resolves each Provider once per call and passes the value to a
 * static setter that writes the field directly. The fields are set in the order formatter, clock,
 * themer, and none is checked for null.
 */
package com.tortarix.ui.investment.stockportfolio;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioInvestmentOrSaleBottomSheet_MembersInjector implements MembersInjector<StockPortfolioInvestmentOrSaleBottomSheet> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Themer> themerProvider;

  public StockPortfolioInvestmentOrSaleBottomSheet_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.clockProvider = clockProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<StockPortfolioInvestmentOrSaleBottomSheet> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider,
      Provider<Themer> themerProvider) {
    return new StockPortfolioInvestmentOrSaleBottomSheet_MembersInjector(moneyFormatterProvider, clockProvider, themerProvider);
  }

  @Override
  public void injectMembers(StockPortfolioInvestmentOrSaleBottomSheet instance) {
    // The three calls touch separate fields, so their order matters only if some Provider's get()
    // has side effects.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectClock(instance, clockProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(StockPortfolioInvestmentOrSaleBottomSheet instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Can be called on its own with any Clock, for example a fixed one. This replaces only the time
   * source and leaves the formatter and themer fields untouched.
   */
  public static void injectClock(StockPortfolioInvestmentOrSaleBottomSheet instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectThemer(StockPortfolioInvestmentOrSaleBottomSheet instance,
      Themer themer) {
    instance.themer = themer;
  }
}
