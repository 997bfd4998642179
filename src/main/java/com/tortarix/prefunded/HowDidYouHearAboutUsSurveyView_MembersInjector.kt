/*
 * Dagger members injector for HowDidYouHearAboutUsSurveyView. On each injectMembers call it asks
 * the provider for a JavaBlend and assigns it to the view's animator field through injectAnimator.
 */
package com.tortarix.prefunded

import com.tortarix.animation.blend.JavaBlend
import dagger.MembersInjector
import javax.inject.Provider

class HowDidYouHearAboutUsSurveyView_MembersInjector(
  private val animator: Provider<JavaBlend>
) : MembersInjector<HowDidYouHearAboutUsSurveyView> {
  override fun injectMembers(instance: HowDidYouHearAboutUsSurveyView) {
    injectAnimator(instance, animator.get())
  }

  companion object {
    @JvmStatic
    fun create(
      animator: Provider<JavaBlend>
    ): MembersInjector<HowDidYouHearAboutUsSurveyView> = HowDidYouHearAboutUsSurveyView_MembersInjector(animator)

    @JvmStatic
    fun injectAnimator(instance: HowDidYouHearAboutUsSurveyView, animator: JavaBlend) {
      // Replaces any animator that was already set.
      instance.animator = animator
    }
  }
}
