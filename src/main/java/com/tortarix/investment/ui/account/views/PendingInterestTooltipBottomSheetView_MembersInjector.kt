/*
 * Sets the themer and link launcher of PendingInterestTooltipBottomSheetView from providers, in
 * that order, once for each injectMembers call. create builds the injector, and the static helpers
 * assign a single field. linkLauncher is internal, so only code in the same module can assign it
 * this way.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.links.LinkLauncher
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class PendingInterestTooltipBottomSheetView_MembersInjector(
  private val themer: Provider<Themer>,
  private val linkLauncher: Provider<LinkLauncher>,
) : MembersInjector<PendingInterestTooltipBottomSheetView> {
  override fun injectMembers(instance: PendingInterestTooltipBottomSheetView) {
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
    ): MembersInjector<PendingInterestTooltipBottomSheetView> =
      PendingInterestTooltipBottomSheetView_MembersInjector(themer, linkLauncher)

    @JvmStatic
    fun injectThemer(instance: PendingInterestTooltipBottomSheetView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectLinkLauncher(
      instance: PendingInterestTooltipBottomSheetView,
      linkLauncher: LinkLauncher,
    ) {
      instance.linkLauncher = linkLauncher
    }
  }
}
