/*
 * Fills the two injected fields of StockCollectionInformationBottomSheetView. injectMembers takes
 * one value from each Provider and passes it to the static setters, which assign it straight onto
 * the instance. The view's init block depends on this running first, since it reads markupText
 * right after injection.
 */
package com.tortarix.assetdetail

import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class StockCollectionInformationBottomSheetView_MembersInjector(
  private val markupText: Provider<MarkupText>,
  private val themer: Provider<Themer>,
) : MembersInjector<StockCollectionInformationBottomSheetView> {
  override fun injectMembers(
    instance: StockCollectionInformationBottomSheetView,
  ) {
    // get() is called on every injection, so whether views share one MarkupText or Themer depends
    // on how each Provider is bound.
    injectMarkupText(instance, markupText.get())
    injectThemer(instance, themer.get())
  }

  companion object {
    @JvmStatic
    fun create(markupText: Provider<MarkupText>, themer: Provider<Themer>) : MembersInjector<StockCollectionInformationBottomSheetView> = StockCollectionInformationBottomSheetView_MembersInjector(markupText, themer)

    /**
     * These setters let a caller set a single field directly, without building a MembersInjector.
     */
    @JvmStatic
    fun injectMarkupText(
      instance: StockCollectionInformationBottomSheetView,
      markupText: MarkupText,
    ) {
      instance.markupText = markupText
    }

    @JvmStatic
    fun injectThemer(instance: StockCollectionInformationBottomSheetView, themer: Themer) {
      instance.themer = themer
    }
  }
}
