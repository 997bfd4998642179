/*
 * Dagger members injector that sets AssetCompositionItemView.moneyFormatter. injectMembers pulls a
 * value from the Provider and hands it to the static injectMoneyFormatter. create wraps a Provider
 * into this injector.
 */
package com.tortarix.basis.ui.unofficial

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

public class AssetCompositionItemView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>) : MembersInjector<AssetCompositionItemView> {
  override fun injectMembers(instance: AssetCompositionItemView) {
    // The Provider is queried on every injection, not once when the injector is built.
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  public companion object {
    @JvmStatic
    public fun create(moneyFormatter: Provider<MoneyFormatter>): MembersInjector<AssetCompositionItemView> = AssetCompositionItemView_MembersInjector(moneyFormatter)

    @JvmStatic
    public fun injectMoneyFormatter(instance: AssetCompositionItemView, moneyFormatter: MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
