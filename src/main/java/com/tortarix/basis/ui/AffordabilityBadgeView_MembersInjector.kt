/*
 * Injects the Themer into an AffordabilityBadgeView, taking a value from the provider on every
 * injectMembers call; injectThemer assigns a given instance directly.
 */
package com.tortarix.basis.ui

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class AffordabilityBadgeView_MembersInjector(
  private val themer: Provider<Themer>,
) : MembersInjector<AffordabilityBadgeView> {
  override fun injectMembers(instance: AffordabilityBadgeView) {
    injectThemer(instance, themer.get())
  }

  companion object {
    @JvmStatic
    fun create(themer: Provider<Themer>): MembersInjector<AffordabilityBadgeView> =
        AffordabilityBadgeView_MembersInjector(themer)

    @JvmStatic
    fun injectThemer(instance: AffordabilityBadgeView, themer: Themer) {
      // Fills the lateinit field that the variant setter reads.
      instance.themer = themer
    }
  }
}
