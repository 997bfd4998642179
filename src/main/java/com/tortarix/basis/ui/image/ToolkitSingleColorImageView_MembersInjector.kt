/*
 * Fills ToolkitSingleColorImageView.themer for Dagger: injectMembers takes a Themer from the
 * stored provider on each call and assigns it through injectThemer.
 */
package com.tortarix.basis.ui.image

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class ToolkitSingleColorImageView_MembersInjector : MembersInjector<ToolkitSingleColorImageView> {
  private val themer: Provider<Themer>

  public constructor(themer: Provider<Themer>) {
    this.themer = themer
  }

  override public fun injectMembers(instance: ToolkitSingleColorImageView) {
    // Calls get for each injection, so the provider decides whether instances share one Themer.
    injectThemer(instance, themer.get())
  }

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>): MembersInjector<ToolkitSingleColorImageView> =
        ToolkitSingleColorImageView_MembersInjector(themer)

    @JvmStatic
    public fun injectThemer(instance: ToolkitSingleColorImageView, themer: Themer) {
      instance.themer = themer
    }
  }
}
