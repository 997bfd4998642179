/*
 * Injects UpdatedDateView's themer and clock: injectMembers takes one value from each provider,
 * themer first, and the companion helpers assign the lateinit properties directly.
 */
package com.tortarix.views

import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import dagger.MembersInjector
import javax.inject.Provider

public class UpdatedDateView_MembersInjector(
  private val themer: Provider<Themer>,
  private val clock: Provider<Clock>
) : MembersInjector<UpdatedDateView> {
  override fun injectMembers(instance: UpdatedDateView) {
    injectThemer(instance, themer.get())
    injectClock(instance, clock.get())
  }

  public companion object {
    /**
     * JvmStatic lets Java code call create and the inject helpers as static methods of the class.
     */
    @JvmStatic
    public fun create(themer: Provider<Themer>, clock: Provider<Clock>): MembersInjector<UpdatedDateView> =
      UpdatedDateView_MembersInjector(themer, clock)

    @JvmStatic
    public fun injectThemer(instance: UpdatedDateView, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectClock(instance: UpdatedDateView, clock: Clock): Unit {
      instance.clock = clock
    }
  }
}
