/*
 * Sets the themer, money formatter and error reporter fields on a
 * BondPortfolioDividendHistoryChartView from three providers. injectMembers takes one value from
 * each provider and hands it to the matching static inject method, which assigns the view's field
 * directly. create only wraps the three providers in a new injector.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

import com.tortarix.error.ErrorReporter
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class BondPortfolioDividendHistoryChartView_MembersInjector(
  private val themer: Provider<Themer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val errorReporter: Provider<ErrorReporter>,
) : MembersInjector<BondPortfolioDividendHistoryChartView> {
  /**
   * Each call asks every provider for a value with get(), so whether the view gets a shared or a
   * fresh instance depends on the provider; fields are set in the order themer, money formatter,
   * error reporter.
   */
  override public fun injectMembers(instance: BondPortfolioDividendHistoryChartView) {
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectErrorReporter(instance, errorReporter.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      errorReporter: Provider<ErrorReporter>,
    ): MembersInjector<BondPortfolioDividendHistoryChartView> =
        BondPortfolioDividendHistoryChartView_MembersInjector(themer, moneyFormatter,
        errorReporter)

    @JvmStatic
    public fun injectThemer(instance: BondPortfolioDividendHistoryChartView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: BondPortfolioDividendHistoryChartView,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectErrorReporter(instance: BondPortfolioDividendHistoryChartView,
        errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }
  }
}
