/*
 * Sets the animator field of a TlhLandingView: injectMembers calls get() on the Blend provider
 * once per call and assigns the result through injectAnimator, which can also be called directly;
 * create just wraps the provider.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.blend.Blend
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class TlhLandingView_MembersInjector(
  private val animator: Provider<Blend>
) : MembersInjector<TlhLandingView> {
  override fun injectMembers(instance: TlhLandingView) {
    injectAnimator(instance, animator.get())
  }

  companion object {
    @JvmStatic
    fun create(animator: Provider<Blend>): MembersInjector<TlhLandingView> =
        TlhLandingView_MembersInjector(animator)

    @JvmStatic
    fun injectAnimator(instance: TlhLandingView, animator: Blend) {
      instance.animator = animator
    }
  }
}
