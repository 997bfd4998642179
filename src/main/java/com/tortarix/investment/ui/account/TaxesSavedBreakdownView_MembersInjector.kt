/*
 * Fills the moneyFormatter field of a TaxesSavedBreakdownView from a Provider. Each injectMembers
 * call takes a value from get() and passes it to injectMoneyFormatter, and create wraps a Provider
 * in this injector.
 */
package com.tortarix.investment.ui.account

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class TaxesSavedBreakdownView_MembersInjector
    (
  private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<TaxesSavedBreakdownView> {

    override fun injectMembers(instance: TaxesSavedBreakdownView) {
        injectMoneyFormatter(instance, moneyFormatter.get())
    }

    companion object {
        @JvmStatic
        fun create(
      moneyFormatter: Provider<MoneyFormatter>
    ): MembersInjector<TaxesSavedBreakdownView> =
            TaxesSavedBreakdownView_MembersInjector(moneyFormatter)

        @JvmStatic
        fun injectMoneyFormatter(instance: TaxesSavedBreakdownView, moneyFormatter: MoneyFormatter) {
            // A plain assignment, so it replaces any formatter set earlier.
            instance.moneyFormatter = moneyFormatter
        }
    }
}
