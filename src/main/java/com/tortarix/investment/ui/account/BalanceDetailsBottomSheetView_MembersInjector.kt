/*
 * Fills three fields of a BalanceDetailsBottomSheetView from Dagger providers. The constructor
 * keeps the providers, and injectMembers resolves them and passes each value to a static setter,
 * assigning the money formatter, then the themer, then the laboratory. The static setters can also
 * be called on their own to set one field.
 */
package com.tortarix.investment.ui.account

import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class BalanceDetailsBottomSheetView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val themer: Provider<Themer>,
  private val laboratory: Provider<Laboratory>,
) : MembersInjector<BalanceDetailsBottomSheetView> {
  /**
   * Every call asks each provider again rather than caching a value, so repeated injection may
   * assign different objects.
   */
  override fun injectMembers(instance: BalanceDetailsBottomSheetView): Unit {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectThemer(instance, themer.get())
    injectLaboratory(instance, laboratory.get())
  }

  public companion object {
    /**
     * Has the same effect as calling the constructor directly, exposed as a static method for Java
     * callers.
     */
    @JvmStatic
    public fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      themer: Provider<Themer>,
      laboratory: Provider<Laboratory>,
    ): MembersInjector<BalanceDetailsBottomSheetView> =
        BalanceDetailsBottomSheetView_MembersInjector(moneyFormatter, themer, laboratory)

    @JvmStatic
    public fun injectMoneyFormatter(instance: BalanceDetailsBottomSheetView,
        moneyFormatter: MoneyFormatter) {
      // Direct assignment requires the view's field to be a mutable property that this package can
      // see.
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectThemer(instance: BalanceDetailsBottomSheetView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLaboratory(instance: BalanceDetailsBottomSheetView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
