/*
 * A Dagger members injector that sets the themer field on a PrefundedTaskBottomSheet. It calls
 * Provider.get() on every injectMembers call, so the provider's scope decides whether sheets share
 * one Themer.
 */
package com.tortarix.prefunded

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class PrefundedTaskBottomSheet_MembersInjector(
  private val themer: Provider<Themer>,
) : MembersInjector<PrefundedTaskBottomSheet> {
  override public fun injectMembers(instance: PrefundedTaskBottomSheet) {
    injectThemer(instance, themer.get())
  }

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>): MembersInjector<PrefundedTaskBottomSheet> =
        PrefundedTaskBottomSheet_MembersInjector(themer)

    @JvmStatic
    public fun injectThemer(instance: PrefundedTaskBottomSheet, themer: Themer) {
      instance.themer = themer
    }
  }
}
