/*
 * Inflates the autopilot intro description layout into this vertical LinearLayout and adds
 * horizontal padding. When the injected themer reports dark mode, it switches the Lottie animation
 * to the dark asset.
 */
package com.tortarix.views.autopilot

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import com.tortarix.views.setLeftRightPadding
import javax.inject.Inject

@Mockable
open class AutopilotIntroDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    @Inject lateinit var themer: Themer

    var animationView: LottieAnimationView by bindView(R.id.autopilotIntroAnimation)

    init {
        // Injection must run before the themer is read below. When no injector is available,
        // fakeInject is used instead so that themer still gets a value.
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
        LinearLayout.inflate(context, R.layout.common_autopilot_intro_description, this)
        orientation = VERTICAL
        setLeftRightPadding(com.tortarix.core.R.dimen.largePadding)
        if (themer.isCurrentlyDarkMode(context)) {
            animationView.setAnimation("autopilot_intro_dark.json")
        }
    }
}
