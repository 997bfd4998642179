/*
 * Shows a satisfaction survey of five face icons and a dismiss icon, and reports taps to the given
 * SatisfactionSurveySection. Construction inflates the layout, injects the animator outside editor
 * previews, and wires each icon's click listener. turnOnSurvey makes the container visible, and
 * turnOffSurvey fades it out through the injected animator.
 */
package com.tortarix.prefunded

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class SatisfactionSurveyView(
    context: Context,
    val screen: SatisfactionSurveySection,
) : FrameLayout(context) {

    @Inject
    lateinit var animator: JavaBlend

    var surveyContainer: View by bindView(R.id.surveyContainer)

    var face0answer: ToolkitSingleColorImageView by bindView(R.id.face0answer)
    var face1answer: ToolkitSingleColorImageView by bindView(R.id.face1answer)
    var face2answer: ToolkitSingleColorImageView by bindView(R.id.face2answer)
    var face3answer: ToolkitSingleColorImageView by bindView(R.id.face3answer)
    var face4answer: ToolkitSingleColorImageView by bindView(R.id.face4answer)
    var dismissIcon: ToolkitSingleColorImageView by bindView(R.id.dismissIcon)

    init {
        // The layout is inflated into this view before any listener is set, so the children the
        // bound properties look up by id already exist.
        inflate(context, R.layout.prefunded_satisfaction_survey, this)
        // In an editor preview no injection runs, so animator stays unset there.
        if (!isInEditMode) {
            PreFundedComponentProvider.injector()?.inject(this)
        }
        // Each face sends its fixed index, from 0 to 4, to the screen; tapping face2answer sends
        // 2.
        face0answer.setOnClickListener { faceAnswer(0) }
        face1answer.setOnClickListener { faceAnswer(1) }
        face2answer.setOnClickListener { faceAnswer(2) }
        face3answer.setOnClickListener { faceAnswer(3) }
        face4answer.setOnClickListener { faceAnswer(4) }
        // The dismissal is logged first, then the fade-out starts.
        dismissIcon.setOnClickListener {
            screen.logDismissed()
            turnOffSurvey()
        }
    }

    fun turnOnSurvey() {
        surveyContainer.visibility = VISIBLE
    }

    fun turnOffSurvey() {
        animator.animate(surveyContainer)
            .fadeOut()
            .start()
    }

    fun faceAnswer(answer: Int) {
        screen.faceAnswer(answer)
    }
}
