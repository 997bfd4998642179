/*
 * Runs the first autopilot onboarding step. It fills its fields in onCreate, styles the toolbar
 * and logs an impression in onShow, and on confirm sends the journey to the destinations selection
 * step. Every metric it logs uses the event name "autopilot" and the label "how-it-works", with a
 * different action pair for view, get-started and back. onShow reads injected fields, so onCreate
 * has to run before it.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.databinding.AutopilotOnboardingBinding
import com.tortarix.colorsystem.R
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import javax.inject.Inject

@Mockable
open class AutopilotOnboardingScreen(
    val journey: AutopilotOnboardingJourney,
) : Step<AutopilotOnboardingBinding>(
    AutopilotOnboardingBinding::inflate,
) {
    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    /**
     * If injector() returns null, injection is skipped and the lateinit fields stay unset. The
     * first use of one of them in onShow would then throw.
     */
    override fun onCreate(context: Context) {
        super.onCreate(context)
        AutopilotComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: AutopilotOnboardingBinding) {
        super.onShow(context, binding)
        // The view!! call requires the step's view to exist when onShow runs. The toolbar color is
        // resolved from the colorToolkitSurface theme attribute against that view.
        toolbarHelper.setToolbarConfig(ToolbarConfig(
            colorRes = themer.getColorRes(R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        ))
        opsMetricsPublisher.publishEventWithPayload(
            EVENT_NAME,
            "how-it-works",
            WebStandardPayload(
                "view",
                "impression",
            ),
        )
        // Runs after the toolbar config is set, so the toolbar shows without a shadow on this
        // screen.
        toolbarHelper.zeroActionBarElevation()

        // The listener is attached again on every onShow, so each new binding gets its own click
        // handler.
        binding.autopilotOnboardingConfirm.setOnClickListener {
            getStarted()
        }
    }

    /**
     * Public so it can be called outside the click listener. It asks for navigation first and
     * publishes the submit event second.
     */
    public fun getStarted() {
        journey.goToDestinationsOnboardingSelectionScreen()
        opsMetricsPublisher.publishEventWithPayload(
            EVENT_NAME,
            "how-it-works",
            WebStandardPayload(
                "get-started",
                "submit",
            ),
        )
    }

    /**
     * Publishes the back tap before delegating, so the event is sent whatever super decides about
     * consuming the press.
     */
    override fun onBackPressed(): Boolean {
        opsMetricsPublisher.publishEventWithPayload(
            EVENT_NAME,
            "how-it-works",
            WebStandardPayload(
                "back",
                "tap",
            ),
        )
        return super.onBackPressed()
    }

    private companion object {
        /**
         * The shared event name for every metric published by this screen.
         */
        private const val EVENT_NAME = "autopilot"
    }
}
