/*
 * Dagger members injector that sets CircleProgressIcon.themer from a Provider. It must run before
 * the view's colour properties initialize. create wraps a Provider into this injector, and
 * injectThemer performs the assignment.
 */
package com.tortarix.basis.ui.unofficial

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class CircleProgressIcon_MembersInjector(
  private val themer: Provider<Themer>) : MembersInjector<CircleProgressIcon> {
  override fun injectMembers(instance: CircleProgressIcon) {
    injectThemer(instance, themer.get())
  }

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>): MembersInjector<CircleProgressIcon> = CircleProgressIcon_MembersInjector(themer)

    @JvmStatic
    public fun injectThemer(instance: CircleProgressIcon, themer: Themer): Unit {
      instance.themer = themer
    }
  }
}
