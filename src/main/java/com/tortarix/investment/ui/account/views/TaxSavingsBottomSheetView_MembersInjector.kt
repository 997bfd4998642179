/*
 * Dagger members injector that fills the five injected fields of TaxSavingsBottomSheetView.
 * injectMembers calls get() on each Provider once per call and passes the result to the matching
 * static setter, in a fixed order. The static setters can also be used alone to set one field, and
 * create builds the injector from the five providers.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.blend.Blend
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

class TaxSavingsBottomSheetView_MembersInjector(
  private val themer: Provider<Themer>,
  private val markupText: Provider<MarkupText>,
  private val animator: Provider<Blend>,
  private val toaster: Provider<Toaster>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) : MembersInjector<TaxSavingsBottomSheetView> {

  /**
   * Each call fetches values from the providers anew. Whether these are new instances depends on
   * how each Provider is bound.
   */
  override fun injectMembers(instance: TaxSavingsBottomSheetView) {
    injectThemer(instance, themer.get())
    injectMarkupText(instance, markupText.get())
    injectAnimator(instance, animator.get())
    injectToaster(instance, toaster.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  companion object {
    @JvmStatic fun create(
      themer: Provider<Themer>,
      markupText: Provider<MarkupText>,
      animator: Provider<Blend>,
      toaster: Provider<Toaster>,
      moneyFormatter: Provider<MoneyFormatter>,
    ): MembersInjector<TaxSavingsBottomSheetView> = TaxSavingsBottomSheetView_MembersInjector(themer, markupText, animator, toaster, moneyFormatter)

    /**
     * Assigns directly to the view's lateinit property with no null or repeat check, so a later
     * call replaces the earlier value.
     */
    @JvmStatic fun injectThemer(instance: TaxSavingsBottomSheetView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic fun injectMarkupText(instance: TaxSavingsBottomSheetView, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic fun injectAnimator(instance: TaxSavingsBottomSheetView, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic fun injectToaster(instance: TaxSavingsBottomSheetView, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic fun injectMoneyFormatter(instance: TaxSavingsBottomSheetView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
