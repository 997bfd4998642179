/*
 * Sets the view's moneyFormatter for Dagger: injectMembers asks the Provider for a value on each
 * call and passes it to injectMoneyFormatter, which writes the lateinit field directly.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class TaxCalculationsBottomSheetView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<TaxCalculationsBottomSheetView> {

  override fun injectMembers(instance: TaxCalculationsBottomSheetView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  companion object {
    @JvmStatic fun create(moneyFormatter: Provider<MoneyFormatter>):
        MembersInjector<TaxCalculationsBottomSheetView> = TaxCalculationsBottomSheetView_MembersInjector(moneyFormatter)

    @JvmStatic fun injectMoneyFormatter(
      instance: TaxCalculationsBottomSheetView,
      moneyFormatter: MoneyFormatter
    ) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
