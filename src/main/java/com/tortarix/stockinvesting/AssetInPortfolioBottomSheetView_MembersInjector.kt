/*
 * Fills the themer, moneyFormatter and laboratory fields of an AssetInPortfolioBottomSheetView
 * from three providers. create or the constructor stores the providers; injectMembers then takes
 * one value from each and passes it to that field's static setter. Each setter can also be called
 * on its own to set a single field.
 */
package com.tortarix.stockinvesting

import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class AssetInPortfolioBottomSheetView_MembersInjector(
  private val themer: Provider<Themer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val laboratory: Provider<Laboratory>
) : MembersInjector<AssetInPortfolioBottomSheetView> {

  /**
   * Fields are set in this fixed order, each from its own provider get() call made at injection
   * time rather than at construction.
   */
  override fun injectMembers(instance: AssetInPortfolioBottomSheetView) {
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectLaboratory(instance, laboratory.get())
  }

  companion object {
    @JvmStatic
    fun injectThemer(instance: AssetInPortfolioBottomSheetView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectMoneyFormatter(
      instance: AssetInPortfolioBottomSheetView,
      moneyFormatter: MoneyFormatter
    ) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectLaboratory(instance: AssetInPortfolioBottomSheetView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      laboratory: Provider<Laboratory>
    ): MembersInjector<AssetInPortfolioBottomSheetView> {
      return AssetInPortfolioBottomSheetView_MembersInjector(themer, moneyFormatter, laboratory)
    }
  }
}
