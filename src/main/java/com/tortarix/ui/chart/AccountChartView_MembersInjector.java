/*
 * Dagger members injector for AccountChartView that fills the fields it inherits from
 * BaseLineChartView as well as its own. The base class has its own moneyFormatter field, so the
 * view ends up with two formatter references, each from a separate provider. The clock setter
 * carries the EasternTime qualifier to match the clock field in the view.
 */
package com.tortarix.ui.chart;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountChartView_MembersInjector implements MembersInjector<AccountChartView> {
  private final Provider<MoneyFormatter> baseMoneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<MoneyFormatter> accountMoneyFormatterProvider;

  private final Provider<Clock> clockProvider;

  public AccountChartView_MembersInjector(Provider<MoneyFormatter> baseMoneyFormatterProvider,
      Provider<Themer> themerProvider, Provider<MoneyFormatter> accountMoneyFormatterProvider,
      Provider<Clock> clockProvider) {
    this.baseMoneyFormatterProvider = baseMoneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.accountMoneyFormatterProvider = accountMoneyFormatterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<AccountChartView> create(
      Provider<MoneyFormatter> baseMoneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<MoneyFormatter> accountMoneyFormatterProvider, Provider<Clock> clockProvider) {
    return new AccountChartView_MembersInjector(baseMoneyFormatterProvider, themerProvider, accountMoneyFormatterProvider, clockProvider);
  }

  /**
   * Base-class fields are set before the subclass fields; the two moneyFormatter writes hit
   * different fields, because the view's own field hides the one in BaseLineChartView and each
   * static setter is typed to its own class.
   */
  @Override
  public void injectMembers(AccountChartView instance) {
    BaseLineChartView_MembersInjector.injectMoneyFormatter(instance, baseMoneyFormatterProvider.get());
    BaseLineChartView_MembersInjector.injectThemer(instance, themerProvider.get());
    injectMoneyFormatter(instance, accountMoneyFormatterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectMoneyFormatter(AccountChartView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @EasternTime
  public static void injectClock(AccountChartView instance, Clock clock) {
    instance.clock = clock;
  }
}
