/*
 * Dagger members injector that sets the themer field of a ToolkitCardView. Each injectMembers call
 * takes a value from the Provider with get().
 */
package com.tortarix.basis.ui.containers

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class ToolkitCardView_MembersInjector(
  private val themer: Provider<Themer>,
) : MembersInjector<ToolkitCardView> {
  override fun injectMembers(instance: ToolkitCardView) {
    injectThemer(instance, themer.get())
  }

  companion object {
    @JvmStatic
    fun create(themer: Provider<Themer>): MembersInjector<ToolkitCardView> =
        ToolkitCardView_MembersInjector(themer)

    @JvmStatic
    fun injectThemer(instance: ToolkitCardView, themer: Themer) {
      // Writes the internal lateinit field directly; this must happen before the card's style
      // setter runs.
      instance.themer = themer
    }
  }
}
