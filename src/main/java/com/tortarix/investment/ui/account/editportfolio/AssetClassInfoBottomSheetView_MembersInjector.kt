/*
 * Sets the view's moneyFormatter through Dagger's MembersInjector. create wraps a provider, and
 * each injectMembers call takes a formatter from that provider and assigns it through
 * injectMoneyFormatter.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class AssetClassInfoBottomSheetView_MembersInjector(private val moneyFormatter: Provider<MoneyFormatter>) : MembersInjector<AssetClassInfoBottomSheetView> {
  companion object {
    @JvmStatic
    fun create(moneyFormatter: Provider<MoneyFormatter>): MembersInjector<AssetClassInfoBottomSheetView> = AssetClassInfoBottomSheetView_MembersInjector(moneyFormatter)

    @JvmStatic
    fun injectMoneyFormatter(instance: AssetClassInfoBottomSheetView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }

  /**
   * get() runs on every call, so whether views share one formatter depends on how the provider's
   * binding is scoped.
   */
  override fun injectMembers(instance: AssetClassInfoBottomSheetView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
  }
}
