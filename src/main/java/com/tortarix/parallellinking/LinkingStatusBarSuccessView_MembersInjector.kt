/*
 * Dagger members injector for the success view. Create wraps a JavaBlend provider, and each
 * injectMembers call takes a value from that provider and assigns it to the view's animator field
 * through injectAnimator.
 */
package com.tortarix.parallellinking

import com.tortarix.animation.blend.JavaBlend
import dagger.MembersInjector
import javax.inject.Provider

class LinkingStatusBarSuccessView_MembersInjector(
  private val animator: Provider<JavaBlend>) : MembersInjector<LinkingStatusBarSuccessView> {

  override fun injectMembers(instance: LinkingStatusBarSuccessView) {
    injectAnimator(instance, animator.get())
  }

  companion object {
    @JvmStatic
    fun create(animator: Provider<JavaBlend>):
        MembersInjector<LinkingStatusBarSuccessView> = LinkingStatusBarSuccessView_MembersInjector(
            animator)

    @JvmStatic
    fun injectAnimator(instance: LinkingStatusBarSuccessView, animator: JavaBlend) {
      instance.animator = animator
    }
  }
}
