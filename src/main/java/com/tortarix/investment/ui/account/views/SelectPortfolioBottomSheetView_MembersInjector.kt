/*
 * Assigns the sheet view's two injected fields from providers. `injectMembers` calls `get()` on
 * each provider once per view it fills.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.laboratory.Laboratory
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class SelectPortfolioBottomSheetView_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val laboratory: Provider<Laboratory>
) : MembersInjector<SelectPortfolioBottomSheetView> {
  override fun injectMembers(instance: SelectPortfolioBottomSheetView) {
    injectToaster(instance, toaster.get())
    injectLaboratory(instance, laboratory.get())
  }

  companion object {
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      laboratory: Provider<Laboratory>
    ): MembersInjector<SelectPortfolioBottomSheetView> =
      SelectPortfolioBottomSheetView_MembersInjector(toaster, laboratory)

    /**
     * These static setters write the view's internal lateinit fields directly, so this class must
     * live in the same module as the view.
     */
    @JvmStatic
    fun injectToaster(instance: SelectPortfolioBottomSheetView, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectLaboratory(instance: SelectPortfolioBottomSheetView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
