/*
 * A navigation step that shows a confirmation screen after categories are created, with a Lottie
 * animation, a themed toolbar and two metric events. Its collaborators are filled in during
 * onCreate, and onShow uses the themer, toolbar helper and metrics publisher, so onCreate must run
 * before onShow. Showing the screen wires the confirm button, picks the dark animation when
 * needed, sets up the toolbar and records an impression. Pressing confirm records a tap and hands
 * navigation to the journey, passing along the settings context given at construction.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import androidx.annotation.VisibleForTesting

import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.databinding.AutopilotCategoryCreationConfirmationBinding
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.colorsystem.R.attr
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster

import javax.inject.Inject

@Mockable
class CategoryCreationConfirmationScreen(val settingsContext: AutopilotSettingsContext,
                                         val journey: AutopilotOnboardingJourney) :
  Step<AutopilotCategoryCreationConfirmationBinding>(
    AutopilotCategoryCreationConfirmationBinding::inflate) {

  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  override fun onCreate(context: Context) {
    super.onCreate(context)
    // The injector may be null, and then nothing is injected; the fields below are lateinit and
    // throw if they are read while still unset.
    AutopilotComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context,
                      binding: AutopilotCategoryCreationConfirmationBinding) {
    super.onShow(context, binding)
    binding.categoryCreationConfirmationConfirm.setPrimaryOnClickListener {
      confirmButton()
    }
    // In dark mode the name becomes "category_creation_dark.json"; otherwise the view keeps
    // whatever animation it already has.
    if (themer.isCurrentlyDarkMode(context)) {
      binding.categoryConfirmationView.setAnimation("${LOTTIE_ASSET_NAME}$DARK_MODE_NAME.json")
    }

    initToolbar()
    // This impression is sent on every onShow, so showing the screen again records another one.
    opsMetricsPublisher
        .publishEventWithPayload(AUTOPILOT_METRICS_VERTICAL,
            CATEGORIES_SPLASH_FEATURE, WebStandardPayload(VIEW_METRIC, IMPRESSION_METRIC))
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // view!! throws if the step has no view, which is why this runs only from onShow, where the
    // binding exists.
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(colorRes = themer.getColorRes(attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE),
    )
  }

  @VisibleForTesting
  internal fun confirmButton() {
    // The tap metric is sent before navigation, so it is recorded even though this screen is then
    // left.
    opsMetricsPublisher.publishEventWithPayload(AUTOPILOT_METRICS_VERTICAL,
        CATEGORIES_SPLASH_FEATURE, WebStandardPayload(NEXT_METRIC, TAP_METRIC))
    journey.clearHistoryAndGoToAutopilotPlanStep(settingsContext)
  }

  private companion object {
    const val LOTTIE_ASSET_NAME = "category_creation_"
    const val DARK_MODE_NAME = "dark"
    const val AUTOPILOT_METRICS_VERTICAL = "autopilot"
    const val CATEGORIES_SPLASH_FEATURE = "autopilot-categories-splash"
    const val VIEW_METRIC = "view"
    const val IMPRESSION_METRIC = "impression"
    const val NEXT_METRIC = "next"
    const val TAP_METRIC = "tap"
  }
}
