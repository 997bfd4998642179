/*
 * Shows an onboarding education screen and moves the user on when they tap get-started. onCreate
 * must run before onShow, because it fills the three lateinit fields that onShow, initToolbar and
 * getStartedClicked read. onShow wires the button, styles the toolbar and logs an impression. A
 * tap logs a second event under the same metric name and then calls the navigation callback given
 * to the constructor.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.databinding.AutopilotCashCategoryAutopilotEducationBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import javax.inject.Inject

/**
 * Both the impression and the tap event use this name, so the two events are reported under one
 * page.
 */
private const val AUTOPILOT_EDUCATION_METRIC_NAME = "autopilot-intro-page"

@Mockable
open class CashCategoryAutopilotEducationStep(
    val goToDestinationsOnboardingSelectionScreen: () -> Unit
) : Step<AutopilotCashCategoryAutopilotEducationBinding>(
    AutopilotCashCategoryAutopilotEducationBinding::inflate
) {

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    override fun onCreate(context: Context) {
        // If injector() returns null, nothing is injected and the first later use of a field
        // throws UninitializedPropertyAccessException.
        AutopilotComponentProvider.injector()?.inject(this)
    }

    override fun onShow(
        context: Context,
        binding: AutopilotCashCategoryAutopilotEducationBinding
    ) {
        with(binding) {
            // Every tap runs getStartedClicked, so repeated taps log and navigate more than once.
            cashCategoryAutopilotEducationGetStarted.setPrimaryOnClickListener { getStartedClicked() }
        }
        // initToolbar uses view!!, so it throws if the step has no view when it is shown.
        initToolbar()
        // This runs on each onShow, so showing the step again logs another impression.
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot",
            AUTOPILOT_EDUCATION_METRIC_NAME,
            WebStandardPayload(
                "view",
                "impression"
            )
        )
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        // Resolves the theme attribute to a colour resource using the step's view as the context.
        val background: Int = themer.getColorRes(
            com.tortarix.colorsystem.R.attr.colorToolkitSurface,
            view!!
        )
        val theme: TortarixTheme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = background,
                theme = theme
            )
        )
    }

    internal fun getStartedClicked() {
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot",
            AUTOPILOT_EDUCATION_METRIC_NAME,
            WebStandardPayload(
                "get-started",
                "tap"
            )
        )
        // The tap is logged before navigating, so the event is sent even if navigation tears this
        // step down.
        goToDestinationsOnboardingSelectionScreen()
    }
}
