/*
 * Sets the sheet's toaster field as a Dagger MembersInjector. injectMembers pulls a value from the
 * Provider on every call and delegates to the static injectToaster, while create is the factory
 * used to obtain an instance.
 */
package com.tortarix.stockinvesting

import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class StockPortfolioMoveAssetSelectPortfolioBottomSheet_MembersInjector(private val toaster: Provider<Toaster>) :
  MembersInjector<StockPortfolioMoveAssetSelectPortfolioBottomSheet> {
  override fun injectMembers(instance: StockPortfolioMoveAssetSelectPortfolioBottomSheet) {
    injectToaster(instance, toaster.get())
  }

  companion object {
    @JvmStatic
    fun injectToaster(instance: StockPortfolioMoveAssetSelectPortfolioBottomSheet, toaster: Toaster) {
      // This assignment compiles only because the field is internal and this class lives in the
      // same module.
      instance.toaster = toaster
    }
    @JvmStatic
    fun create(toaster: Provider<Toaster>):
        MembersInjector<StockPortfolioMoveAssetSelectPortfolioBottomSheet> =
          StockPortfolioMoveAssetSelectPortfolioBottomSheet_MembersInjector(toaster)
  }
}
