/*
 * Implements Dagger's MembersInjector for the performance bottom sheet view. It keeps one Provider
 * per injected field. On each injectMembers call it asks every provider for a value and assigns it
 * to the view's lateinit moneyFormatter and themer.
 */
package com.tortarix.stockinvesting

import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class StockPortfolioPerformanceBottomSheetView_MembersInjector : MembersInjector<StockPortfolioPerformanceBottomSheetView> {
  override fun injectMembers(instance: StockPortfolioPerformanceBottomSheetView) {
    // Calls get on each provider per injection, so what the view receives depends on the
    // provider's scoping.
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectThemer(instance, themer.get())
  }

  private val moneyFormatter: Provider<MoneyFormatter>

  private val themer: Provider<Themer>

  constructor(
    moneyFormatter: Provider<MoneyFormatter>,
    themer: Provider<Themer>,
  ) {
    this.moneyFormatter = moneyFormatter
    this.themer = themer
  }

  /**
   * The static helpers let a caller build an injector, or set a single field on a view, without
   * holding an injector instance.
   */
  companion object {
    @JvmStatic
    fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      themer: Provider<Themer>,
    ): MembersInjector<StockPortfolioPerformanceBottomSheetView> = StockPortfolioPerformanceBottomSheetView_MembersInjector(moneyFormatter, themer)

    @JvmStatic
    fun injectMoneyFormatter(instance: StockPortfolioPerformanceBottomSheetView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectThemer(instance: StockPortfolioPerformanceBottomSheetView, themer: Themer) {
      instance.themer = themer
    }
  }
}
