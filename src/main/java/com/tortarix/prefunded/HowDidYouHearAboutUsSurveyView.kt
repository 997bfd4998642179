/*
 * Displays a survey prompt and sends its taps to the owning section: tapping the container calls
 * goToSurvey, and tapping the dismiss icon calls dismissSurvey. The section shows the prompt with
 * turnOnSurvey and hides it with turnOffSurvey, which fades it out through the injected animator.
 */
package com.tortarix.prefunded

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.prefunded.databinding.PrefundedHowDidYouHearAboutUsSurveyBinding
import javax.inject.Inject

@Mockable
open class HowDidYouHearAboutUsSurveyView(
  context: Context,
  val screen: HowDidYouHearAboutUsSurveySection
) : FrameLayout(context) {

  @Inject lateinit var animator: JavaBlend

  val binding = PrefundedHowDidYouHearAboutUsSurveyBinding.inflate(
      LayoutInflater.from(context), this, true)

    init {
        // Runs before the click listeners are set. When the provider returns no injector,
        // fakeInject is called instead.
        PreFundedComponentProvider.injector()?.inject(this)
            ?: fakeInject()
        binding.surveyContainer.setOnClickListener {
            screen.goToSurvey()
        }
        binding.dismissIcon.setOnClickListener {
            screen.dismissSurvey()
        }
    }

    fun turnOnSurvey() {
        binding.surveyContainer.visibility = VISIBLE
    }

    fun turnOffSurvey() {
        animator.animate(binding.surveyContainer).fadeOut().start()
    }
}
