/*
 * Sets linkLauncher on an AssetCostBasisBottomSheetView: create wraps a provider, and each
 * injectMembers call takes one value from it and hands it to the static injectLinkLauncher, which
 * writes the field.
 */
package com.tortarix.stockinvesting

import com.tortarix.links.LinkLauncher
import dagger.MembersInjector
import javax.inject.Provider

class AssetCostBasisBottomSheetView_MembersInjector(
  private val linkLauncher: Provider<LinkLauncher>
) : MembersInjector<AssetCostBasisBottomSheetView> {

  override fun injectMembers(instance: AssetCostBasisBottomSheetView) {
    // get() runs on every injection, so the provider's scoping decides whether views share one
    // launcher.
    injectLinkLauncher(instance, linkLauncher.get())
  }

  companion object {
    @JvmStatic
    fun injectLinkLauncher(
      instance: AssetCostBasisBottomSheetView,
      linkLauncher: LinkLauncher
    ) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun create(linkLauncher: Provider<LinkLauncher>):
        MembersInjector<AssetCostBasisBottomSheetView> {
          return AssetCostBasisBottomSheetView_MembersInjector(linkLauncher)
        }
  }
}
