/*
 * Dagger members injector for the base line chart view, setting its moneyFormatter and themer
 * fields from two providers. The static setters are public so that subclass injectors, such as the
 * one for AccountChartView, can fill these inherited fields before their own.
 */
package com.tortarix.ui.chart;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLineChartView_MembersInjector implements MembersInjector<BaseLineChartView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public BaseLineChartView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<BaseLineChartView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new BaseLineChartView_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(BaseLineChartView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Writes the field declared in BaseLineChartView, even when the instance is a subclass that
   * declares its own field of the same name.
   */
  public static void injectMoneyFormatter(BaseLineChartView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(BaseLineChartView instance, Themer themer) {
    instance.themer = themer;
  }
}
