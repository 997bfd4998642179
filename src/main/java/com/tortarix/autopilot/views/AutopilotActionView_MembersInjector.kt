/*
 * Dagger members injector that fills AutopilotActionView.themer by calling the provider's get() on
 * each injectMembers call. The static helpers create the injector or set the field directly.
 */
package com.tortarix.autopilot.views

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class AutopilotActionView_MembersInjector(
  private val themer: Provider<Themer>
) : MembersInjector<AutopilotActionView> {
  override fun injectMembers(instance: AutopilotActionView) {
    injectThemer(instance, themer.get())
  }

  companion object {
    @JvmStatic
    fun create(themer: Provider<Themer>): MembersInjector<AutopilotActionView> =
        AutopilotActionView_MembersInjector(themer)

    @JvmStatic
    fun injectThemer(instance: AutopilotActionView, themer: Themer) {
      instance.themer = themer
    }
  }
}
