/*
 * Sets the animator field of a HorizontalButtonCarouselSelector. injectMembers takes one JavaBlend
 * from the provider on each call and hands it to the static injectAnimator, which assigns the
 * field directly.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import com.tortarix.animation.blend.JavaBlend
import dagger.MembersInjector
import javax.inject.Provider

public class HorizontalButtonCarouselSelector_MembersInjector(
  private val animator: Provider<JavaBlend>
) : MembersInjector<HorizontalButtonCarouselSelector> {
  override fun injectMembers(instance: HorizontalButtonCarouselSelector) {
    injectAnimator(instance, animator.get())
  }

  public companion object {
    @JvmStatic
    public fun create(animator: Provider<JavaBlend>): MembersInjector<HorizontalButtonCarouselSelector> =
      HorizontalButtonCarouselSelector_MembersInjector(animator)

    @JvmStatic
    public fun injectAnimator(instance: HorizontalButtonCarouselSelector, animator: JavaBlend): Unit {
      // A direct assignment, so animator must stay writable from this package.
      instance.animator = animator
    }
  }
}
