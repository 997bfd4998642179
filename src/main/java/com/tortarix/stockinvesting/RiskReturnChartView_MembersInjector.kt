/*
 * Fills a RiskReturnChartView's moneyFormatter in the way Dagger's MembersInjector expects. create
 * wraps a Provider, injectMembers calls get() on it each time a view is injected, and
 * injectMoneyFormatter assigns a formatter the caller already holds.
 */
package com.tortarix.stockinvesting

import com.tortarix.text.MoneyFormatter

import dagger.MembersInjector

import javax.inject.Provider

class RiskReturnChartView_MembersInjector(private val moneyFormatter: Provider<MoneyFormatter>) : MembersInjector<RiskReturnChartView> {

  override fun injectMembers(instance: RiskReturnChartView) {
    instance.moneyFormatter = moneyFormatter.get()
  }

  companion object {
    @JvmStatic
    fun create(moneyFormatter: Provider<MoneyFormatter>): MembersInjector<RiskReturnChartView> {
      return RiskReturnChartView_MembersInjector(moneyFormatter)
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: RiskReturnChartView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
