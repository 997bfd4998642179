/*
 * Dagger members injector that fills the themer, money formatter and markup text properties of
 * AssetInCollectionBottomSheetView. The constructor stores one Provider per dependency.
 * injectMembers asks each provider for a value at injection time and hands it to the matching
 * static setter. The static setters can also be called on their own to set a single property.
 */
package com.tortarix.assetdetail

import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class AssetInCollectionBottomSheetView_MembersInjector : MembersInjector<AssetInCollectionBottomSheetView> {
  private val themer: Provider<Themer>

  private val moneyFormatter: Provider<MoneyFormatter>

  private val markupText: Provider<MarkupText>

  public constructor(
    themer: Provider<Themer>,
    moneyFormatter: Provider<MoneyFormatter>,
    markupText: Provider<MarkupText>
  ) {
    this.themer = themer
    this.moneyFormatter = moneyFormatter
    this.markupText = markupText
  }

  /**
   * Calls get() on every injection, so the providers' own scoping decides whether instances are
   * shared. Order is themer, money formatter, then markup text.
   */
  public override fun injectMembers(instance: AssetInCollectionBottomSheetView) {
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
  }

  public companion object {
    /**
     * Static factory equivalent to the constructor; each call returns a new injector over the
     * given providers.
     */
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>
    ): MembersInjector<AssetInCollectionBottomSheetView> =
        AssetInCollectionBottomSheetView_MembersInjector(themer, moneyFormatter, markupText)

    @JvmStatic
    public fun injectThemer(instance: AssetInCollectionBottomSheetView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AssetInCollectionBottomSheetView,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectMarkupText(instance: AssetInCollectionBottomSheetView, markupText: MarkupText)
        {
      instance.markupText = markupText
    }
  }
}
