/*
 * Sets the blend and themer properties of a ToolkitProgressBarView from two providers, for the
 * dependency injector to call.
 */
package com.tortarix.basis.ui.unofficial

import com.tortarix.blend.Blend
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class ToolkitProgressBarView_MembersInjector(
  private val blend: Provider<Blend>,
  private val themer: Provider<Themer>
) : MembersInjector<ToolkitProgressBarView> {
  /**
   * Each provider's get() is called once per injection, so the providers' own scope decides
   * whether views share one Blend and one Themer.
   */
  override fun injectMembers(instance: ToolkitProgressBarView) {
    injectBlend(instance, blend.get())
    injectThemer(instance, themer.get())
  }

  public companion object {
    /**
     * JvmStatic lets Java component code call these helpers without the companion instance.
     */
    @JvmStatic
    public fun create(blend: Provider<Blend>, themer: Provider<Themer>): MembersInjector<ToolkitProgressBarView> =
      ToolkitProgressBarView_MembersInjector(blend, themer)

    @JvmStatic
    public fun injectBlend(instance: ToolkitProgressBarView, blend: Blend): Unit {
      instance.blend = blend
    }

    @JvmStatic
    public fun injectThemer(instance: ToolkitProgressBarView, themer: Themer): Unit {
      instance.themer = themer
    }
  }
}
